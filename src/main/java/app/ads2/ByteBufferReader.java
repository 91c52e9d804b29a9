/*
 * Reads, seeks and slices over a private duplicate of a ByteBuffer, so this reader's position
 * moves independently of the caller's buffer while the bytes stay shared; close does nothing.
 */
package app.ads2;

import java.io.Closeable;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferReader implements Closeable {

    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer.duplicate();
    }

    @Override
    public void close() throws IOException {
    }

    public long position() throws IOException {
        return buffer.position();
    }

    /**
     * Returns a view of numberOfBytes bytes starting at offset and leaves the reader's position as
     * it was; both longs are cast to int.
     */
    public ByteBuffer slice(long offset, long numberOfBytes) throws IOException {
        final int oldPosition = buffer.position();
        ((Buffer) buffer).position((int) offset);

        final ByteBuffer view = buffer.slice();
        ((Buffer) view).limit((int) numberOfBytes);
        ((Buffer) buffer).position(oldPosition); // Restore buffer original position.

        return view;
    }

    public void seek(long position) throws IOException {
        ((Buffer) buffer).position((int) position);
    }

    public int read(ByteBuffer dst) throws IOException {
        // End of stream is reported only when nothing is left and dst still has room, so an empty
        // dst gives 0.
        if (buffer.remaining() == 0 && dst.remaining() > 0) {
            return -1;
        }
        int remaining =
                Math.min(dst.remaining(), buffer.remaining());
        int length = remaining;
        byte[] temp = new byte[remaining];
        buffer.get(temp);
        dst.put(temp);
        return length;
    }
}
