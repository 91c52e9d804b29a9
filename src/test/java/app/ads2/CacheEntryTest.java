/*
 * Writes a CacheEntry to bytes and reads it back through a CountingInputStream. It then checks
 * that a changed first byte, or a byte limit shorter than the data, makes readFrom throw
 * IOException.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

public class CacheEntryTest {

  @Test
  public void headerRoundTripsAndRejectsForeignOrShortData() throws Exception {
    CacheEntry entry = new CacheEntry("key", "", 1L, 2L, 3L, 4L,
        Arrays.asList(new HttpHeader("Content-Type", "text/html"), new HttpHeader("Ü", "ü")));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    assertTrue(entry.writeTo(out));
    byte[] bytes = out.toByteArray();

    CacheEntry read = CacheEntry.readFrom(new CountingInputStream(new ByteArrayInputStream(bytes), bytes.length));
    assertEquals("key", read.key);
    // The empty etag passed to the constructor comes back as null.
    assertNull(read.etag);
    assertEquals(4L, read.softTtl);
    assertEquals("ü", read.headers.get(1).headerValue);

    bytes[0] ^= 1;
    expectIOException(bytes, bytes.length);
    // Restoring the byte means only the 10-byte limit differs in the second case.
    bytes[0] ^= 1;
    expectIOException(bytes, 10);
  }

  /**
   * fail() throws AssertionError, which the IOException catch does not take, so a read that
   * succeeds fails the test.
   */
  private static void expectIOException(byte[] bytes, long limit) {
    try {
      CacheEntry.readFrom(new CountingInputStream(new ByteArrayInputStream(bytes), limit));
      fail();
    } catch (IOException expected) {
    }
  }
}
