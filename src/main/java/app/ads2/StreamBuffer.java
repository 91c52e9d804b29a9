/*
 * Reads from a DataSource2 through a peek-ahead buffer. peekFully pulls bytes into the buffer
 * without consuming them, while readFully and skipFully serve buffered bytes first and then go to
 * the source. position counts consumed bytes, bufferLength counts buffered bytes not yet consumed,
 * and bufferPosition marks how far peeking has reached within them.
 */
package app.ads2;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class StreamBuffer implements MarkerInterface2 {

    /**
     * Shared by all instances as a discard area for skipped bytes, which are never read back.
     */
    public static final byte[] scratchBuffer = new byte[4096];
    public final DataSource2 source;
    public final long length;
    public long position;
    public byte[] buffer = new byte[65536];
    public int bufferPosition;
    public int bufferLength;

    public StreamBuffer(DataSource2 dataSource, long position, long length) {
        this.source = dataSource;
        this.position = position;
        this.length = length;
    }

    /**
     * Returns false only when allowEndOfInput is set and the source ends before any byte is read;
     * a shortfall after some bytes have arrived throws EOFException instead. For example, with 10
     * bytes buffered and 25 requested, 10 are copied and then the source is asked for 15 into
     * value[start+10].
     */
    public final boolean readFully(byte[] value, int start, int expectedReadBytes, boolean allowEndOfInput) throws IOException, InterruptedException {
        int read;
        if (this.bufferLength == 0) {
            read = 0;
        } else {
            // Serve what is already buffered first, either all of the request or part of it.
            read = Math.min(this.bufferLength, expectedReadBytes);
            System.arraycopy(this.buffer, 0, value, start, read);
            // Consumed bytes are dropped from the front of the buffer, which also resets the peek
            // position to zero.
            trimBuffer(read);
        }

        while (read < expectedReadBytes && read != -1) {
            read = readFromSource(value, start, expectedReadBytes, read, allowEndOfInput);
        }

        advancePosition(read);

        return read != -1;
    }

    public final void skipFully(int byteCount) throws IOException, InterruptedException {
        // Skip the buffered part first, then read the rest into the scratch buffer.
        int read = Math.min(this.bufferLength, byteCount);

        trimBuffer(read);

        while (read < byteCount && read != -1) {
            // The negative offset makes each source read land at the start of scratchBuffer. With
            // 10000 to skip, reads ask for 4096, then 4096, then 1808, because the length argument
            // minus read caps each request at the scratch size.
            read = readFromSource(scratchBuffer, -read, Math.min(byteCount, scratchBuffer.length + read), read, false);
        }

        advancePosition(read);
    }

    public final void peekFully(byte[] buffer2, int offset, int length2) throws IOException, InterruptedException {
        // After ensureBuffered, bufferPosition sits just past the requested bytes, so the copy
        // starts length2 bytes back from it.
        if (ensureBuffered(length2)) {
            System.arraycopy(this.buffer, this.bufferPosition - length2, buffer2, offset, length2);
        }
    }

    /**
     * Returns the new running total, or -1 only when nothing was read yet and end of input is
     * allowed. Thread.interrupted also clears the interrupt flag before throwing.
     */
    public final int readFromSource(byte[] buffer, int offset, int length, int bytesRead, boolean allowEndOfInput) throws InterruptedException, IOException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        final int redBytes2 = this.source.read(buffer, offset + bytesRead, length - bytesRead);
        if (redBytes2 == -1) {
            if (bytesRead != 0 || !allowEndOfInput) {
                throw new EOFException();
            }
            return -1;
        }
        return bytesRead + redBytes2;
    }

    /**
     * A -1 end-of-input result leaves position unchanged.
     */
    public final void advancePosition(int bytesRead) {
        if (bytesRead != -1) {
            this.position += (long) bytesRead;
        }
    }

    /**
     * Shifts the remaining bytes to the front. When more than 512 KiB of the array would sit
     * unused, it is replaced by one sized to the remainder plus 64 KiB.
     */
    public final void trimBuffer(int amount) {
        this.bufferLength -= amount;
        this.bufferPosition = 0;

        byte[] newBuffer = this.buffer;
        if (this.bufferLength < this.buffer.length - 524288) {
            newBuffer = new byte[(this.bufferLength + 65536)];
        }
        System.arraycopy(this.buffer, amount, newBuffer, 0, this.bufferLength);
        this.buffer = newBuffer;
    }

    public final boolean ensureBuffered(int n) throws IOException, InterruptedException {
        final int n2 = this.bufferPosition + n;

        // Grow the buffer when the request does not fit.
        if (n2 > this.buffer.length) {
            // The new capacity comes from LoadUtil.clampCapacity, given twice the current length
            // and two bounds derived from the required size n2.
            int clampCapacity = LoadUtil.clampCapacity(this.buffer.length << 1, 65536 + n2, n2 + 524288);
            this.buffer = Arrays.copyOf(this.buffer, clampCapacity);
        }

        // Bytes already peeked past bufferPosition count toward n, so only the shortfall is read
        // from the source.
        int read = Math.min(this.bufferLength - this.bufferPosition, n);
        while (read < n) {
            read = readFromSource(this.buffer, this.bufferPosition, n, read, false);
            if (read == -1) {
                return false;
            }
        }

        this.bufferPosition = n2;
        this.bufferLength = Math.max(this.bufferLength, n2);
        return true;
    }
}
