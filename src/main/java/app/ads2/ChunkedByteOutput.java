/*
 * Output stream that stores written bytes in memory as a list of sealed chunks plus one current
 * buffer, and joins them into a ByteString on request. When the current buffer fills, it is sealed
 * and replaced by a buffer that grows with the bytes already held, which keeps the chunk count low
 * for large outputs. filledCount counts bytes in sealed chunks and currentCount counts bytes in
 * the current buffer; size is their sum.
 */
package app.ads2;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ChunkedByteOutput extends OutputStream {
    /**
     * Installed after toByteString seals a full buffer; its zero length makes the next write
     * allocate a new buffer.
     */
    public static final byte[] EMPTY_BUFFER = new byte[0];
    public final ArrayList<ByteString> completedChunks;
    public int currentCount;
    public byte[] currentBuffer;
    public final int minChunkSize;
    public int filledCount;

    public ChunkedByteOutput() {
        this.minChunkSize = 128;
        this.completedChunks = new ArrayList<>();
        this.currentBuffer = new byte[128];
    }

    public final synchronized int size() {
        return this.filledCount + this.currentCount;
    }

    /**
     * Seals the whole current buffer, which is full whenever this is called, and starts a new one.
     * Its size is the largest of minChunkSize, minimumSize and half the sealed total. Example:
     * with 1024 bytes sealed, a request for 10 gives a 512-byte buffer.
     */
    public final void allocateNewBuffer(int minimumSize) {
        this.completedChunks.add(new LiteralByteString(this.currentBuffer));
        this.filledCount += this.currentBuffer.length;
        this.currentBuffer = new byte[Math.max(this.minChunkSize, Math.max(minimumSize, this.filledCount >>> 1))];
        this.currentCount = 0;
    }

    public final synchronized ByteString toByteString() {
        // A partly filled buffer is copied to its used length, so the chunk holds only written
        // bytes. The buffer stays in use, and later writes overwrite it from position zero.
        if (this.currentCount < this.currentBuffer.length) {
            if (this.currentCount > 0) {
                byte[] bArr = this.currentBuffer;
                int i = this.currentCount;
                byte[] newArray = new byte[i];
                System.arraycopy(bArr, 0, newArray, 0, Math.min(bArr.length, i));
                this.completedChunks.add(new LiteralByteString(newArray));
            }
        } else {
            // A full buffer is sealed whole and swapped for the empty array, so the next write
            // allocates.
            this.completedChunks.add(new LiteralByteString(this.currentBuffer));
            this.currentBuffer = EMPTY_BUFFER;
        }
        // Moving the count into filledCount keeps size unchanged while marking these bytes as
        // sealed.
        this.filledCount += this.currentCount;
        this.currentCount = 0;
        return ByteString.copyFrom(this.completedChunks);
    }

    @Override // java.lang.Object
    public final String toString() {
        return String.format("<ByteString.Output@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size()));
    }

    @Override // java.io.OutputStream
    public final synchronized void write(int i) {
        // A full buffer, including the empty one left by toByteString, is sealed before the byte
        // is stored.
        if (this.currentCount == this.currentBuffer.length) {
            allocateNewBuffer(1);
        }
        byte[] bArr = this.currentBuffer;
        int i2 = this.currentCount;
        this.currentCount = i2 + 1;
        bArr[i2] = (byte) i;
    }

    @Override // java.io.OutputStream
    public final synchronized void write(byte[] bArr, int i, int i2) {
        // Fast path when the bytes fit. Otherwise the current buffer is topped up, and the
        // remainder goes into one new buffer sized at least to it. Example: with 100 of 128 bytes
        // used, writing 60 copies 28 and then allocates for the other 32.
        if (i2 <= this.currentBuffer.length - this.currentCount) {
            System.arraycopy(bArr, i, this.currentBuffer, this.currentCount, i2);
            this.currentCount += i2;
        } else {
            int length = this.currentBuffer.length - this.currentCount;
            System.arraycopy(bArr, i, this.currentBuffer, this.currentCount, length);
            int i3 = i2 - length;
            allocateNewBuffer(i3);
            System.arraycopy(bArr, i + length, this.currentBuffer, 0, i3);
            this.currentCount = i3;
        }
    }
}
