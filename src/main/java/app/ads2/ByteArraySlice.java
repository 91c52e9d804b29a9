/*
 * A byte string view over a range of a shared array: bytes from offset up to offset + length.
 * Indexes passed in are relative to the slice and are shifted by offset before the array is read.
 */
package app.ads2;

public final class ByteArraySlice extends LiteralByteString {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // The constructor rejects a range that falls outside the array. For example, offset 4 and
        // length 8 need an array of at least 12 bytes.
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    /**
     * Has no bounds check, so callers must keep i below length; byteAt is the checked form.
     */
    @Override
    public final byte internalByteAt(int i) {
        return this.bytes[this.offset + i];
    }

    @Override
    public final void copyBytes(byte[] target, int i, int targetOffset, int count) {
        System.arraycopy(this.bytes, getOffset() + i, target, targetOffset, count);
    }

    @Override
    public final byte byteAt(int i) {
        ByteString.checkIndex(i, this.length);
        return this.bytes[this.offset + i];
    }
}
