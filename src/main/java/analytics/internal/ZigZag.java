package analytics.internal;

/**
 * Decodes zig-zag values back to signed numbers, for example 3 to -2.
 */
public final class ZigZag {
  public static int decodeInt(int n) {
    return -(n & 1) ^ n >>> 1;
  }

  public static long decodeLong(long l) {
    return -(l & 1L) ^ l >>> 1;
  }
}
