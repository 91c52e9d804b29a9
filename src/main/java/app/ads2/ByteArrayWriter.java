/*
 * Wraps a fixed-size byte array in a WireOutputStream and yields it as a ByteString only once it
 * is completely written.
 */
package app.ads2;

public final class ByteArrayWriter {
    public final byte[] buffer;
    public final WireOutputStream writer;

    public ByteArrayWriter(int size, ByteStringIterator iterator) {
        this.buffer = new byte[size];
        this.writer = WireOutputStream.newInstance(this.buffer);
    }

    public final ByteString build() {
        // Example: with size 8 and 6 bytes written, spaceLeft is 2 and build throws.
        if (this.writer.spaceLeft() == 0) {
            return new LiteralByteString(this.buffer);
        }
        throw new IllegalStateException("Did not write as much data as expected.");
    }
}
