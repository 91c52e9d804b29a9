package analytics.internal;

/**
 * An immutable map over an array of alternating keys and values (keyArray), of hashTable
 * entries. Lookup walks the keys.
 */
public final class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
    public final transient Object[] keyArray;
    public final transient int hashTable;

    public RegularImmutableMap(Object[] keyArray, int size) {
        this.keyArray = keyArray;
        this.hashTable = size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        if (key == null) {
            return null;
        }
        for (int i = 0; i < hashTable; i++) {
            if (key.equals(keyArray[2 * i])) {
                return (V) keyArray[2 * i + 1];
            }
        }
        return null;
    }

    @Override
    public int size() {
        return hashTable;
    }
}
