/*
 * Input stream over a RopeByteString that walks its flat pieces with a PieceIterator. It tracks
 * the position inside the current piece and the bytes in earlier pieces. Reads, skip and reset all
 * go through readInto, which copies bytes or, given a null target, just advances. Mark stores an
 * absolute offset, and reset replays from the start by skipping that many bytes, so reset takes
 * time in proportion to the marked position.
 */
package app.ads2;

import java.io.IOException;
import java.io.InputStream;

public final class ChunkedInputStream extends InputStream {
    public final RopeByteString source;
    public PieceIterator chunkIterator;
    public FixedByteString currentBuffer;
    public int currentChunkSize;
    public int currentChunkPos;
    public int consumedBeforeChunk;
    public int markedPosition;

    @Override
    public final int read() throws IOException {
        advanceChunk();
        // A null buffer after advanceChunk means end of data. The byte is masked to 0..255 so it
        // can't be mistaken for -1.
        return this.currentBuffer == null ? -1 : this.currentBuffer.byteAt(this.currentChunkPos++) & 255;
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        if (b == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        }
        int readInto = readInto(b, off, len);
        // A zero-byte result for a request with len above 0 is reported as -1.
        if (readInto == 0 && len > 0) {
            return -1;
        }
        return readInto;
    }

    /**
     * Copies up to i2 bytes across piece boundaries and returns how many were consumed. It returns
     * fewer only when the source runs out. Example: with pieces of 3 and 5 bytes, position 2 in
     * the first and a request for 4, it takes 1, moves to the next piece, takes 3 and returns 4.
     */
    public final int readInto(byte[] bArr, int i, int i2) {
        int bytesRemaining = i2;
        while (bytesRemaining > 0) {
            advanceChunk();
            if (this.currentBuffer == null) {
                break;
            }
            int min = Math.min(this.currentChunkSize - this.currentChunkPos, bytesRemaining);
            if (bArr != null) {
                this.currentBuffer.copyBytes(bArr, this.currentChunkPos, i, min);
                i += min;
            }
            this.currentChunkPos += min;
            bytesRemaining -= min;
        }
        return i2 - bytesRemaining;
    }

    public ChunkedInputStream(RopeByteString ropeByteString) {
        this.source = ropeByteString;
        resetIterator();
    }

    public final void resetIterator() {
        this.chunkIterator = new PieceIterator(this.source, null);
        // The first piece is taken without checking hasNext, so the source must yield at least one
        // piece.
        this.currentBuffer = (FixedByteString) this.chunkIterator.next();
        this.currentChunkSize = this.currentBuffer.size();
        this.currentChunkPos = 0;
        this.consumedBeforeChunk = 0;
    }

    @Override
    public final void mark(int i) {
        // The read limit is ignored; the mark is an absolute offset from the start of the source.
        this.markedPosition = this.consumedBeforeChunk + this.currentChunkPos;
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final synchronized void reset() {
        resetIterator();
        // With no earlier mark, markedPosition is 0, so reset returns to the start.
        readInto(null, 0, this.markedPosition);
    }

    @Override
    public final long skip(long n) {
        if (n < 0) {
            throw new IndexOutOfBoundsException();
        }
        // Requests are capped to int range because readInto counts in int.
        if (n > Integer.MAX_VALUE) {
            n = Integer.MAX_VALUE;
        }
        return readInto(null, 0, (int) n);
    }

    @Override
    public final int available() throws IOException {
        return this.source.totalLength - (this.consumedBeforeChunk + this.currentChunkPos);
    }

    public final void advanceChunk() {
        // Acts only once the current piece is fully read. At the end, the buffer is null and the
        // size is 0, so later reads report end of data.
        if (this.currentBuffer == null || this.currentChunkPos != this.currentChunkSize) {
            return;
        }
        this.consumedBeforeChunk += this.currentChunkSize;
        this.currentChunkPos = 0;
        if (this.chunkIterator.hasNext()) {
            this.currentBuffer = (FixedByteString) this.chunkIterator.next();
            this.currentChunkSize = this.currentBuffer.size();
            return;
        }
        this.currentBuffer = null;
        this.currentChunkSize = 0;
    }
}
