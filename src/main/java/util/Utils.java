package util;

/**
 * Little-endian byte helpers of the Poly1305 authenticator (AeadPoly1305Cipher): 26-bit limbs and
 * 32-bit words read from and written to byte arrays.
 */
public final class Utils {

  private Utils() {}

  /** The unsigned 32-bit little-endian word at {@code offset}. */
  public static long readLeInt(byte[] in, int offset) {
    return (in[offset] & 0xffL)
        | (in[offset + 1] & 0xffL) << 8
        | (in[offset + 2] & 0xffL) << 16
        | (in[offset + 3] & 0xffL) << 24;
  }

  /** The 26-bit limb that starts {@code shift} bits into the word at {@code offset}. */
  public static long readLimb(byte[] in, int offset, int shift) {
    return (readLeInt(in, offset) >> shift) & 0x3ffffff;
  }

  /** Writes the low 32 bits of {@code value} little-endian at {@code offset}. */
  public static void writeLeInt(byte[] out, long value, int offset) {
    for (int i = 0; i < 4; i++) {
      out[offset + i] = (byte) (value >> (8 * i));
    }
  }
}
