/*
 * Walks a SortedArrayMap's entries by index through entryList first, then through overflowMap's
 * entry set, whose iterator is created lazily on first use. hasCurrentEntry allows one remove()
 * per next(). Removing an array entry decrements index so that the entry shifted into that slot
 * comes next. Overflow entries are removed through the overflow iterator.
 */
package app.ads2;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {

    public final SortedArrayMap owner;
    public int index;
    public Iterator overflowIterator;
    public boolean hasCurrentEntry;

    public EntryIterator(SortedArrayMap owner, ListValueLockingMap map) {
        this.owner = owner;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        if (index + 1 < owner.entryList.size()) {
            return true;
        }
        return !owner.overflowMap.isEmpty() && getOverflowIterator().hasNext();
    }

    public final Iterator getOverflowIterator() {
        if (overflowIterator == null) {
            overflowIterator = owner.overflowMap.entrySet().iterator();
        }
        return overflowIterator;
    }

    @Override
    public final void remove() {
        if (!hasCurrentEntry) {
            throw new IllegalStateException("remove() was called before next()");
        }
        hasCurrentEntry = false;
        SortedArrayMap.ensureMutable(owner);
        
        if (index < owner.entryList.size()) {
            owner.removeArrayEntry(index--);
        } else {
            getOverflowIterator().remove();
        }
    }

    @Override
    public final Object next() {
        hasCurrentEntry = true;
        index++;
        
        if (index < owner.entryList.size()) {
            return (Map.Entry) owner.entryList.get(index);
        }
        return (Map.Entry) getOverflowIterator().next();
    }
}
