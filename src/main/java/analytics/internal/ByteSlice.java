/*
 * A view of part of a shared array that maps index i to bytes[offset + i].
 */
package analytics.internal;

/**
 * length bytes of an array from offset on.
 */
public final class ByteSlice extends ByteString {
    public final int offset;
    public final int length;

    public ByteSlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // Rejects a window that runs past the array, for example offset 3 with length 4 on 5
        // bytes.
        checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int offset() {
        return offset;
    }

    @Override
    public byte byteAt(int index) {
        // The index must lie in [0, length); for example index 3 with length 3 throws.
        checkRange(index, index + 1, length);
        return bytes[offset + index];
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[offset + index];
    }

    @Override
    public int size() {
        return length;
    }
}
