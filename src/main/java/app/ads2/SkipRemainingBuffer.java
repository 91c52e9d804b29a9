/*
 * Skips whatever remains in a ByteBuffer by moving its position to the limit. For example,
 * position 4 with 6 bytes remaining ends at position 10.
 */
package app.ads2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SkipRemainingBuffer extends BufferSkipBase {
    public SkipRemainingBuffer(String name) {
        super(name);
    }

    @Override
    public final void skipRemaining(ByteBuffer byteBuffer) {
        ((Buffer) byteBuffer).position(byteBuffer.position() + byteBuffer.remaining());
    }
}
