package app.ads2;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The disk cache's field codec (the layout {@link CacheEntry} writes): ints and longs little-endian,
 * a string as its UTF-8 length (a long) and then its bytes. A read past the end throws
 * EOFException; a string longer than what is left of the entry throws IOException.
 */
public final class CacheIo {
  private CacheIo() {}

  public static void writeInt(OutputStream os, int n) throws IOException {
    for (int shift = 0; shift < 32; shift += 8) {
      os.write((n >> shift) & 0xff);
    }
  }

  public static void writeLong(OutputStream os, long n) throws IOException {
    for (int shift = 0; shift < 64; shift += 8) {
      os.write((byte) (n >>> shift));
    }
  }

  public static void writeString(OutputStream os, String s) throws IOException {
    byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
    writeLong(os, bytes.length);
    os.write(bytes, 0, bytes.length);
  }

  public static int readInt(InputStream is) throws IOException {
    int n = 0;
    for (int shift = 0; shift < 32; shift += 8) {
      n |= read(is) << shift;
    }
    return n;
  }

  public static long readLong(InputStream is) throws IOException {
    long n = 0;
    for (int shift = 0; shift < 64; shift += 8) {
      n |= ((long) read(is)) << shift;
    }
    return n;
  }

  public static String readString(CountingInputStream cis) throws IOException {
    long length = readLong(cis);
    if (length < 0 || length > cis.byteLimit - cis.bytesRead || length > Integer.MAX_VALUE) {
      throw new IOException("streamToBytes length=" + length + ", maxLength=" + (cis.byteLimit - cis.bytesRead));
    }
    byte[] bytes = new byte[(int) length];
    new DataInputStream(cis).readFully(bytes);
    return new String(bytes, StandardCharsets.UTF_8);
  }

  private static int read(InputStream is) throws IOException {
    int b = is.read();
    if (b == -1) {
      throw new EOFException();
    }
    return b;
  }
}
