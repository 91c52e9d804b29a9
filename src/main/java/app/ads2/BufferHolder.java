/*
 * Holds one sample's byte buffer with bit flags, a position value and a reusable SampleInfo; reset
 * clears the flags and the buffer's position and limit but keeps the buffer allocated.
 */
package app.ads2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferHolder {
    public int flags;
    public ByteBuffer buffer;
    public long position;
    public final SampleInfo scratch = new SampleInfo();

    public final boolean hasFlagSet() {
        return isFlagSet(4);
    }

    public final boolean isFlagSet(int i) {
        // Every bit of the mask must be set: with flags 6, isFlagSet(4) is true but isFlagSet(5)
        // is false.
        return (this.flags & i) == i;
    }

    public final void reset() {
        this.flags = 0;
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
    }

    public final ByteBuffer ensureCapacity(int i) {
        ByteBuffer byteBuffer = this.buffer;
        int capacity = byteBuffer == null ? 0 : byteBuffer.capacity();
        throw new IllegalStateException(new StringBuilder(44).append("Buffer too small (").append(capacity).append(" < ").append(i).append(")").toString());
    }
}
