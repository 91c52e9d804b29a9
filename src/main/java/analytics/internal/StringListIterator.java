/*
 * A read-only list iterator over the owner's string list, starting at a given index. Navigation
 * calls pass straight through to an iterator of that list, while add, remove and set always throw.
 */
package analytics.internal;

import java.util.List;
import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public ListIterator<String> iterator;
    public final int index;
    public final ObfuscatedOwner outer;

    public StringListIterator(ObfuscatedOwner outer, int index) {
        this.outer = outer;
        this.index = index;
        List<String> list = outer.list;
        // The cursor starts before the element at index; for example, index 2 on a five-item list
        // gives nextIndex 2 and previousIndex 1, and an index outside 0 to size throws.
        iterator = list.listIterator(index);
    }

    @Override
    public final void add(Object string) {
        // The cast runs before the throw, so a non-String argument fails with ClassCastException
        // rather than UnsupportedOperationException.
        String str = (String)string;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public final Object next() {
        return((String)iterator.next());
    }

    @Override
    public final int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public final Object previous() {
        return((String)iterator.previous());
    }

    @Override
    public final int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object string) {
        // As in add, a non-String argument fails on the cast first.
        String str = (String)string;
        throw new UnsupportedOperationException();
    }
}
