/*
 * Input stream wrapper that adds up, in the public bytesRead counter, the bytes actually delivered
 * through its two overridden read methods.
 */
package app.ads2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
    public long bytesRead;
    public final long byteLimit;

    public CountingInputStream(InputStream inputStream, long byteLimit) {
        super(inputStream);
        this.byteLimit = byteLimit;
    }

    @Override
    public final int read() throws IOException {
        int read = super.read();
        // -1 marks end of stream, so it must not be counted as a byte.
        if (read != -1) {
            this.bytesRead += 1;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        int read = super.read(buffer, offset, count);
        // Adds the count returned rather than the count requested, since a read may deliver fewer
        // bytes; asking for 8 and getting 3 adds 3.
        if (read != -1) {
            this.bytesRead += (long) read;
        }
        return read;
    }
}
