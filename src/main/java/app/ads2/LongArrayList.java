/*
 * Growable list of primitive longs with bounds-checked reads.
 */
package app.ads2;

import app.util.MiscUtils;

import java.util.Arrays;

public final class LongArrayList {

    public int size;
    public long[] values;

    public LongArrayList() {

        values = new long[32];
    }

    public final long get(int index) {
        // Reads at or beyond size throw, even when the backing array has spare slots.
        if (index >= 0 && index < size) {
            return values[index];
        } else {
            throw new IndexOutOfBoundsException(MiscUtils.buildStrIntStrInt(46, "Invalid index ", index, ", size is ", size));
        }
    }

    public final void add(long value) {
        int size = this.size;
        // When the array is full, capacity doubles: the 33rd add grows 32 slots to 64.
        if (size == values.length) {
            values = Arrays.copyOf(values, size << 1);
        }
        values[this.size++] = value;
    }
}
