/*
 * An immutable entry-set view built from an ImmutableMapBase, an entries array and a size.
 * Iteration and array copying both go through asImmutableList(), and contains() checks membership
 * by looking up the entry's key in the map.
 */
package app.ads2;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet<K, V> extends ImmutableSet<Map.Entry<K, V>> {
    public final transient ImmutableMapBase<K, V> map;
    public final transient Object[] entries;
    public final transient int size;

    public ImmutableEntrySet(ImmutableMapBase map, Object[] array, int i) {
        this.map = map;
        this.entries = array;
        this.size = i;
    }

    @Override
    public final ImmutableList<Map.Entry<K, V>> asList() {
        // The list view wraps this set in a SetBackedList.
        return new SetBackedList(this);
    }

    @Override
    public final int size() {
        // Returns the stored size, not the array length.
        return this.size;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final UnmodifiableIterator<Map.Entry<K, V>> unmodifiableIterator() {
        return asImmutableList().typedListIterator();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only if its value is non-null and equals the map's value for its
            // key; null values, absent keys and non-entry objects give false.
            if (!(value == null || !value.equals(this.map.get(key)))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] array, int offset) {
        return asImmutableList().copyIntoArray(array, offset);
    }

    @Override
    public final boolean isPartialView() {
        // Always reports itself as a partial view.
        return true;
    }
}
