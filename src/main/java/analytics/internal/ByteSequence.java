/*
 * Subclasses give the size and byte access, and this class derives length, range checks, array
 * copies, iteration and a cached content hash from them.
 */
package analytics.internal;

import java.util.Arrays;

/**
 * An immutable sequence of bytes. ByteString holds them in an array, ByteSlice a part of one.
 */
public abstract class ByteSequence implements Iterable<Byte> {
    public static final ByteSequence EMPTY = new ByteString(new byte[0]);

    /**
     * The cached hash code; 0 until computed.
     */
    public int hash;

    public abstract byte byteAt(int index);

    public abstract byte internalByteAt(int index);

    public abstract int size();

    public abstract ByteSequence substring(int beginIndex, int endIndex);

    public final int length() {
        return size();
    }

    /**
     * The length of [start, end) after checking it lies within size.
     */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        // The OR of the four values is negative if any one is, so one test covers every bad case;
        // for example start 0, end 6, size 5 gives size - end = -1 and the end-index message.
        if ((start | end | length | size - end) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public final byte[] toByteArray() {
        byte[] bytes = new byte[size()];
        for (int i = 0; i < bytes.length; i++) {
            // Indexes stay within [0, size), so the unchecked accessor is enough.
            bytes[i] = internalByteAt(i);
        }
        return bytes;
    }

    @Override
    public final java.util.Iterator<Byte> iterator() {
        return new ByteArrayIterator(this);
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            h = Arrays.hashCode(toByteArray());
            // 0 marks the hash as not yet computed, so a real hash of 0 is stored as 1 to keep it
            // from being recomputed on each call.
            hash = h == 0 ? 1 : h;
        }
        return hash;
    }
}
