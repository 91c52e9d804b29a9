/*
 * Checks that SplitDataSource, given a first source, a split offset and a second source, reads
 * every byte exactly once when the split falls at the end of the data. Bytes serves an array from
 * the position its DataSpec gives and returns -1 once the array is used up.
 */
package app.ads2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;

public class SplitDataSourceTest {

  /** Serves a byte array; positions count from the array's start. */
  static final class Bytes implements DataSource2 {
    final byte[] data;
    int position;

    Bytes(byte[] data) {
      this.data = data;
    }

    @Override
    public long open(DataSpec dataSpec) {
      // The spec's position becomes the first byte served, and the returned length counts the
      // bytes left from there.
      position = (int) dataSpec.position;
      return data.length - position;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
      if (position == data.length) {
        return -1;
      }
      // A read is capped by both the requested length and the bytes remaining.
      int count = Math.min(length, data.length - position);
      System.arraycopy(data, position, buffer, offset, count);
      position += count;
      return count;
    }

    @Override
    public void close() {
    }

    @Override
    public Uri getUri() {
      return null;
    }
  }

  @Test
  public void aReadEndingAtTheSplitKeepsEveryByte() throws IOException {
    byte[] head = {1, 2, 3, 4};
    // The split offset equals the data length, so the first read of up to 16 bytes ends exactly at
    // the split.
    SplitDataSource source = new SplitDataSource(new Bytes(head), head.length, new Bytes(head));
    source.open(new DataSpec(null, 0, -1, null));
    ByteArrayOutputStream read = new ByteArrayOutputStream();
    byte[] buffer = new byte[16];
    for (int n; (n = source.read(buffer, 0, buffer.length)) != -1; ) {
      read.write(buffer, 0, n);
    }
    // Exactly the four bytes come back, none lost at the switch and none served again by the
    // second source, and bytesRead counts 4.
    assertArrayEquals(head, read.toByteArray());
    assertEquals(head.length, source.bytesRead);
  }
}
