/*
 * Insertion-ordered map that can be frozen through its `mutable` flag and refuses null keys and
 * values in `put` and `putAll`. The overrides of `put`, `putAll`, `remove` and `clear` each call
 * `checkMutable` first, so the shared `EMPTY` instance, frozen in the static block, throws from
 * all four. In `equals` and `hashCode`, byte-array values are compared and hashed by content
 * rather than by identity.
 */
package analytics.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import app.ads2.Preconditions;

public final class CheckedLinkedMap<K, V> extends LinkedHashMap<K, V> {

    public static final CheckedLinkedMap EMPTY;
    /**
     * False freezes the map; `checkMutable` throws `UnsupportedOperationException` while it is
     * false.
     */
    public boolean mutable = true;

    static {
        CheckedLinkedMap map = new CheckedLinkedMap<>();
        EMPTY = map;
        map.mutable = false;
    }

    public CheckedLinkedMap() {
    }

    public CheckedLinkedMap(Map<K, V> map) {
        super(map);
    }

    /**
     * Byte arrays are hashed by content through `Charsets.hashBytes`, so equal arrays give equal
     * hashes. `Sized` entities are refused with an exception, and a null entity throws from
     * `hashCode()`.
     */
    public static int hashOf(Object entity) {
        if (entity instanceof byte[]) {
            return app.ads2.Charsets.hashBytes((byte[]) entity);
        }
        if (entity instanceof Sized) {
            throw new UnsupportedOperationException();
        }
        return entity.hashCode();
    }

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map hands out the shared empty set instead of its own entry view.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once. Another map is equal when the sizes match and each
        // key here is present there with an equal value.
        if (other instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) other;
            if (this != map) {
                if (size() != map.size()) {
                    return false;
                }
                Iterator<Map.Entry<K, V>> iterator = entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<K, V> entry = iterator.next();
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }
                    Object thisValue = entry.getValue();
                    Object otherValue = map.get(entry.getKey());
                    // Byte arrays need `Arrays.equals`, since an array's own `equals` only checks
                    // identity.
                    if (thisValue instanceof byte[] && otherValue instanceof byte[]) {
                        if (!Arrays.equals((byte[]) thisValue, (byte[]) otherValue)) {
                            return false;
                        }
                    } else {
                        if (!thisValue.equals(otherValue)) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums key-hash XOR value-hash over all entries, so iteration order does not matter; for
        // example, entries hashing (3, 5) and (6, 1) give 6 + 7 = 13.
        int hash = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            int keyHash = hashOf(entry.getKey());
            int valueHash = hashOf(entry.getValue());
            hash += keyHash ^ valueHash;
        }
        return hash;
    }

    @Override
    public final V put(K key, V value) {
        checkMutable();
        // The precondition rejects null keys and the throw rejects null values, so `put` never
        // stores a null.
        Preconditions.checkNotNull(key);
        if (value == null) {
            throw null;
        }
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        // Every key and value of the source is checked before `super.putAll` copies anything.
        for (K key : map.keySet()) {
            Preconditions.checkNotNull(key);
            Preconditions.checkNotNull(map.get(key));
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

}
