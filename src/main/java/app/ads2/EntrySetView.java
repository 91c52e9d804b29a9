/*
 * Presents the entries of a SortedArrayMap as a mutable Set, with every operation writing straight
 * through to that map. Membership compares the map's value for the entry's key with the entry's
 * value, and null matches only null. add and remove run that membership check before they touch
 * the map.
 */
package app.ads2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySetView extends AbstractSet {

    public final SortedArrayMap sortedArrayMap;

    public EntrySetView(SortedArrayMap sortedArrayMap, ListValueLockingMap tag) {
        this.sortedArrayMap = sortedArrayMap;
    }

    @Override
    public boolean add(Object o) {
        // Keys must be Comparable. An entry whose key already maps to an equal value is left
        // untouched, and add reports false.
        Map.Entry entry = (Map.Entry) o;
        if (!contains(entry)) {
            this.sortedArrayMap.putEntry((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        this.sortedArrayMap.clear();
    }

    @Override
    public boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object obj = this.sortedArrayMap.get(entry.getKey());
        Object value = entry.getValue();
        return obj == value || (obj != null && obj.equals(value));
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(this.sortedArrayMap, null);
    }

    @Override
    public boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            // A key is removed only when its value matches as well, so an entry with a different
            // value leaves the key in place.
            this.sortedArrayMap.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public int size() {
        return this.sortedArrayMap.size();
    }


}
