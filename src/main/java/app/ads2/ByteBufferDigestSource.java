/*
 * Feeds byte ranges of one buffer into several message digests. The constructor slices the buffer,
 * so offset 0 is the caller's position at construction, and that view's position and limit are
 * changed only under a lock.
 */
package app.ads2;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ByteBufferDigestSource implements DigestSource {
    public final ByteBuffer buffer;

    public ByteBufferDigestSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer.slice();
    }

    @Override
    public final void updateDigests(MessageDigest[] digests, long offset, int i) throws IOException {
        ByteBuffer byteBuffer;
        synchronized (this.buffer) {
            // Limit first so that a position past the previous limit is accepted.
            ((Buffer) this.buffer).limit(((int) offset) + i);
            ((Buffer) this.buffer).position((int) offset);
            // The lock covers only setting the window and slicing it. For example, offset 10 and i
            // 5 give limit 15, position 10 and a 5-byte slice that later readers cannot disturb.
            byteBuffer = this.buffer.slice();
        }
        for (MessageDigest messageDigest : digests) {
            ((Buffer) byteBuffer).position(0);
            messageDigest.update(byteBuffer);
        }
    }

    @Override
    public final long size() {
        // This is the capacity of the construction-time slice, which equals the bytes that
        // remained in the original buffer at that time.
        return this.buffer.capacity();
    }
}
