/*
 * Byte source contract: open with a DataSpec, read into a buffer range, close, and report the
 * source URI.
 */
package app.ads2;

import android.net.Uri;

import java.io.IOException;

public interface DataSource2 {
    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] bArr, int i, int i2) throws IOException;

    void close() throws IOException;

    Uri getUri();
}
