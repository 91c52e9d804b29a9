/*
 * Declares abstract UTF-8 operations: decoding a byte range into a String, which may throw
 * InvalidUtf8Exception, and encoding text or single code points into byte arrays.
 */
package analytics.internal;

public abstract class Utf8Codec {
  public abstract String decodeUtf8(
      byte[] bytes,
      int index,
      int size)
      throws InvalidUtf8Exception;

  public abstract int encodeUtf8(
      CharSequence in, byte[] out, int offset, int length);

  public abstract int encodeCodePoint(int codePoint, byte[] out, int index, int limit);
}
