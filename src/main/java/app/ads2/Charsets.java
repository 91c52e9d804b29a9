package app.ads2;

import java.nio.charset.Charset;

/** The protobuf runtime's small helpers: UTF-8, null checks and hashes of bytes and longs. */
public final class Charsets {

  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public static final byte[] EMPTY_BYTES = new byte[0];

  private Charsets() {}

  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  public static String decodeBytes(byte[] bytes) {
    return new String(bytes, UTF_8);
  }

  /** The hash protobuf gives a bytes value: the length mixed with each byte; never 0. */
  public static int hashBytes(byte[] bytes) {
    int h = partialHash(bytes.length, bytes, 0, bytes.length);
    return h == 0 ? 1 : h;
  }

  /** Continues the hash h over length bytes from offset on. */
  public static int partialHash(int h, byte[] bytes, int offset, int length) {
    for (int i = offset; i < offset + length; i++) {
      h = h * 31 + bytes[i];
    }
    return h;
  }

  public static int hashLong(long value) {
    return (int) (value ^ (value >>> 32));
  }
}
