/*
 * An immutable map whose keys sit at even positions of one array, each followed by its value.
 * fromEntryArray checks every entry for null and builds an open-addressing table of key positions.
 * The table's element type is byte, short or int, chosen by table size, and an all-ones slot marks
 * it empty. get probes the same table in the same order as the build. Empty and single-entry maps
 * keep no table. A repeated key fails with a message naming both entries.
 */
package app.ads2;

import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * An immutable map whose keys and values alternate in one array, looked up through a hash table of key indices.
 */
public final class ImmutableSmallMap<K, V> extends ImmutableMapBase<K, V> {
    /**
     * Shared empty instance. get returns null for it through the null-table check.
     */
    public static final ImmutableMapBase<Object, Object> EMPTY = new ImmutableSmallMap<>(null, new Object[0], 0);
    /**
     * Entry i has its key at 2i and its value at 2i + 1. Only the first entryCount pairs are used.
     */
    public final Object[] entries;
    public final int entryCount;
    /**
     * Null, byte[], short[] or int[]. It is transient, so readResolve rebuilds it after
     * deserialization.
     */
    public final transient Object table;

    public ImmutableSmallMap(Object table, Object[] entries, int entryCount) {
        this.table = table;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    /**
     * index is the existing key's even position, so index ^ 1 is its value. The 39 covers the
     * fixed text appended around the four strings.
     */
    public static IllegalArgumentException duplicateKeyException(Object key, Object value, Object[] entries, int index) {
        String keyText = String.valueOf(key);
        String valueText = String.valueOf(value);
        String existingKeyText = String.valueOf(entries[index]);
        String existingValueText = String.valueOf(entries[index ^ 1]);
        StringBuilder message = app.util.MiscUtils.buildFourStrings(existingValueText.length() + existingKeyText.length() + valueText.length() + keyText.length() + 39, "Multiple entries with same key: ", keyText, "=", valueText);
        message.append(" and ");
        message.append(existingKeyText);
        message.append("=");
        message.append(existingValueText);
        return new IllegalArgumentException(message.toString());
    }

    /**
     * entryArray must hold at least 2 * entryCount elements, which the position check enforces for
     * counts above one.
     */
    public static <K, V> ImmutableSmallMap<K, V> fromEntryArray(int entryCount, Object[] entryArray) {
        if (entryCount == 0) {
            return (ImmutableSmallMap) EMPTY;
        }
        Object table = null;
        int entryIndex = 0;
        // A single entry needs no table, because get compares it directly when entryCount is 1.
        if (entryCount == 1) {
            Preconditions.AdLogger.checkEntryNotNull(entryArray[0], entryArray[1]);
            return new ImmutableSmallMap<>(null, entryArray, 1);
        }
        Preconditions.checkPositionIndex(entryCount, entryArray.length >> 1);
        int tableSize = ImmutableSet.chooseTableSize(entryCount);
        if (entryCount == 1) {
            Preconditions.AdLogger.checkEntryNotNull(entryArray[0], entryArray[1]);
        } else {
            // Masking with tableSize - 1 both wraps the hash into range and wraps probing from the
            // last slot back to slot 0.
            int mask = tableSize - 1;
            // Each slot holds the index of a key in entryArray (probed linearly); all bits set marks an empty slot.
            if (tableSize <= 128) {
                byte[] byteTable = new byte[tableSize];
                table = byteTable;
                Arrays.fill(byteTable, (byte) -1);
                while (entryIndex < entryCount) {
                    int keyIndex = entryIndex * 2;
                    Object key = entryArray[keyIndex];
                    Object value = entryArray[keyIndex ^ 1];
                    Preconditions.AdLogger.checkEntryNotNull(key, value);
                    int bucket = Preconditions.AdLogger.smear(key.hashCode());
                    while (true) {
                        // The mask is applied again on each step, so incrementing past the last
                        // slot returns to slot 0.
                        bucket &= mask;
                        int existing = byteTable[bucket] & 0xff;
                        if (existing == 255) {
                            byteTable[bucket] = (byte) keyIndex;
                            entryIndex++;
                            break;
                        }
                        // A key equal to one already in the table aborts the build before the
                        // second copy is inserted.
                        if (entryArray[existing].equals(key)) {
                            throw duplicateKeyException(key, value, entryArray, existing);
                        }
                        bucket++;
                    }
                }
            } else if (tableSize <= 32768) {
                short[] shortTable = new short[tableSize];
                table = shortTable;
                Arrays.fill(shortTable, (short) -1);
                while (entryIndex < entryCount) {
                    int keyIndex = entryIndex * 2;
                    Object key = entryArray[keyIndex];
                    Object value = entryArray[keyIndex ^ 1];
                    Preconditions.AdLogger.checkEntryNotNull(key, value);
                    int bucket = Preconditions.AdLogger.smear(key.hashCode());
                    while (true) {
                        bucket &= mask;
                        int existing = shortTable[bucket] & 0xffff;
                        if (existing == 65535) {
                            shortTable[bucket] = (short) keyIndex;
                            entryIndex++;
                            break;
                        }
                        if (entryArray[existing].equals(key)) {
                            throw duplicateKeyException(key, value, entryArray, existing);
                        }
                        bucket++;
                    }
                }
            } else {
                int[] intTable = new int[tableSize];
                table = intTable;
                Arrays.fill(intTable, -1);
                while (entryIndex < entryCount) {
                    int keyIndex = entryIndex * 2;
                    Object key = entryArray[keyIndex];
                    Object value = entryArray[keyIndex ^ 1];
                    Preconditions.AdLogger.checkEntryNotNull(key, value);
                    int bucket = Preconditions.AdLogger.smear(key.hashCode());
                    while (true) {
                        bucket &= mask;
                        int existing = intTable[bucket];
                        if (existing == -1) {
                            intTable[bucket] = keyIndex;
                            entryIndex++;
                            break;
                        }
                        if (entryArray[existing].equals(key)) {
                            throw duplicateKeyException(key, value, entryArray, existing);
                        }
                        bucket++;
                    }
                }
            }
        }
        return new ImmutableSmallMap<>(table, entryArray, entryCount);
    }
    
    @NullableDecl
    @Override // java.util.Map
    public final V get(@NullableDecl Object obj) {
        Object table = this.table;
        Object[] entries = this.entries;
        int entryCount = this.entryCount;
        // A null key is never stored, so null is returned without hashing it.
        if (obj == null) {
            return null;
        }
        if (entryCount == 1) {
            if (entries[0].equals(obj)) {
                return (V) entries[1];
            }
            return null;
        }
        // Only the empty map reaches this with a null table.
        if (table == null) {
            return null;
        }
        if (table instanceof byte[]) {
            byte[] byteTable = (byte[]) table;
            int mask = byteTable.length - 1;
            int bucket = Preconditions.AdLogger.smear(obj.hashCode());
            while (true) {
                bucket &= mask;
                int keyIndex = byteTable[bucket] & 0xff;
                if (keyIndex == 255) {
                    return null;
                }
                if (entries[keyIndex].equals(obj)) {
                    // keyIndex is even, so keyIndex ^ 1 equals keyIndex + 1, the slot of that
                    // key's value.
                    return (V) entries[keyIndex ^ 1];
                }
                bucket++;
            }
        }
        if (table instanceof short[]) {
            short[] shortTable = (short[]) table;
            int shortTableMask = shortTable.length - 1;
            int shortTabledHash_key = Preconditions.AdLogger.smear(obj.hashCode());
            while (true) {
                shortTabledHash_key &= shortTableMask;
                // The same unsigned read and 65535 empty marker as when the short table was built.
                int shortTabledHash_val = shortTable[shortTabledHash_key] & 0xffff;
                if (shortTabledHash_val == 65535) {
                    return null;
                }
                if (entries[shortTabledHash_val].equals(obj)) {
                    return (V) entries[shortTabledHash_val ^ 1];
                }
                shortTabledHash_key++;
            }
        }
        int[] intTable = (int[]) table;
        int mask = intTable.length - 1;
        int bucket = Preconditions.AdLogger.smear(obj.hashCode());
        while (true) {
            bucket &= mask;
            int keyIndex = intTable[bucket];
            if (keyIndex == -1) {
                return null;
            }
            if (entries[keyIndex].equals(obj)) {
                return (V) entries[keyIndex ^ 1];
            }
            bucket++;
        }
    }

    @Override // java.util.Map
    public final int size() {
        return this.entryCount;
    }

    /**
     * The key table holds indices placed by the keys' hash codes, so it is built again from the
     * entries read back.
     */
    private Object readResolve() {
        return fromEntryArray(entryCount, entries);
    }
}
