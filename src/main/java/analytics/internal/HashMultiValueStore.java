/*
 * A small map kept in three parallel arrays, where slot i holds a key, its value and a
 * MapEntryView that knows i. Lookups scan slots 0..size-1 one by one, puts append at slot size,
 * and removal fills the gap with the last slot, so the slots stay dense but their order changes.
 * Each entry view must keep its index in step with the slot it sits in.
 */
package analytics.internal;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.ads2.Preconditions;

/**
 * A compact map: keys, values and entry views in parallel arrays, found by walking the keys.
 * Removing moves the last entry into the freed slot.
 */
public class HashMultiValueStore<K, V> extends AbstractMap<K, V> {
    /**
     * Sentinel that removeEntry returns when the key is missing, so that case differs from a
     * stored null value.
     */
    public static final Object ABSENT = new Object();

    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public Object[] entries = new Object[4];
    public int size;

    /**
     * A linear scan comparing with Preconditions.equal; it returns the first matching slot or -1,
     * so the cost grows with size.
     */
    public static int indexOf(HashMultiValueStore<?, ?> map, Object key) {
        for (int i = 0; i < map.size; i++) {
            if (Preconditions.equal(key, map.keys[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The map that holds the entries instead of the arrays, if any; this one keeps them itself.
     */
    public Map<K, V> delegateOrNull() {
        return null;
    }

    public Map<K, V> getBackingMap() {
        return delegateOrNull();
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(this, key) >= 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int i = indexOf(this, key);
        return i < 0 ? null : (V) values[i];
    }

    @Override
    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        int i = indexOf(this, key);
        // An existing key keeps its slot and only its value is replaced.
        if (i >= 0) {
            V old = (V) values[i];
            values[i] = value;
            return old;
        }
        // The arrays grow by doubling when full, for example from 4 to 8 on the fifth key.
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
            entries = Arrays.copyOf(entries, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        entries[size] = new MapEntryView(this, size);
        size++;
        return null;
    }

    @Override
    public V remove(Object key) {
        Object old = removeEntry(key);
        return old == ABSENT ? null : castValue(old);
    }

    @SuppressWarnings("unchecked")
    public V castValue(Object value) {
        return (V) value;
    }

    /**
     * Removes the key's entry and returns its value, or ABSENT when there was none.
     */
    public Object removeEntry(Object key) {
        int i = indexOf(this, key);
        if (i < 0) {
            return ABSENT;
        }
        Object old = values[i];
        size--;
        keys[i] = keys[size];
        values[i] = values[size];
        entries[i] = entries[size];
        // Removing the last slot leaves i equal to size, where nothing moved; otherwise the moved
        // view must learn its new slot.
        if (i < size) {
            ((MapEntryView) entries[i]).index = i;
        }
        // Clears the vacated tail slot so it holds no stale references.
        keys[size] = values[size] = entries[size] = null;
        return old;
    }

    @Override
    public void clear() {
        // Only the live slots are cleared, and the arrays keep their capacity.
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        Arrays.fill(entries, 0, size, null);
        size = 0;
    }

    @Override
    public Set<K> keySet() {
        return new KeySetView(this);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            @SuppressWarnings("unchecked")
            public Iterator<Map.Entry<K, V>> iterator() {
                return new ArrayElementView(HashMultiValueStore.this);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
