/*
 * Encrypts with a stream cipher and authenticates with Poly1305, returning one array laid out as
 * IV, ciphertext and a 16-byte tag. encrypt lets payloadCipher write the IV and ciphertext into a
 * buffer sized exactly for all three parts, then reads the IV back from the start. It hands the
 * buffer to computeMac, which takes a 32-byte one-time key from macKeyCipher's keystream for that
 * IV and appends the tag. Subclasses supply both ciphers through createCipher, which runs inside
 * this constructor before any subclass field is set.
 */
package app.ads2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

import util.Utils;

/**
 * AEAD encryption built from a stream cipher and a Poly1305 tag. Extending classes create the
 * stream ciphers.
 */
public abstract class AeadPoly1305Cipher implements AeadCipher {
  public final StreamCipher payloadCipher;
  public final StreamCipher macKeyCipher;

  public AeadPoly1305Cipher(byte[] key) throws InvalidKeyException {
    // The two ciphers differ only in the count argument: 1 for the payload, and 0 for the cipher
    // whose keystream gives the MAC key.
    payloadCipher = createCipher(key, 1);
    macKeyCipher = createCipher(key, 0);
  }

  @Override
  public byte[] encrypt(final byte[] ptBytes, final byte[] additionalData)
      throws GeneralSecurityException {
    // Verify that the result fits into a single byte array.
    if (ptBytes.length > Integer.MAX_VALUE - payloadCipher.ivSize() - 16) {
      throw new GeneralSecurityException("plaintext too long");
    }
    ByteBuffer output =
        ByteBuffer.allocate(ptBytes.length + payloadCipher.ivSize() + 16);
    int remaining = output.remaining();
    if (remaining < ptBytes.length + payloadCipher.ivSize() + 16) {
      throw new IllegalArgumentException("Given ByteBuffer output is too small");
    }
    // Store the position register, which will be increased by calling 'put'
    int outputPos = output.position();
    payloadCipher.encryptInto(output, ptBytes);
    // Reset the position to read back the IV stored at the beginning of the output buffer.
    ((Buffer) output).position(outputPos);
    byte[] iv = new byte[payloadCipher.ivSize()];
    output.get(iv);
    // The limit must be reduced by the size of the tag for the MAC computation.
    ((Buffer) output).limit(output.limit() - 16);
    // Null additional data is authenticated as empty. At this point position is past the IV and
    // limit excludes the tag slot, so exactly the ciphertext is MACed.
    computeMac(output, iv, additionalData == null ? new byte[0] : additionalData);
    return output.array();
  }

  /**
   * Computes the Poly1305 tag over the padded additional data and ciphertext and appends it to
   * {@code out}.
   */
  private void computeMac(final ByteBuffer out,final byte[] iv,final byte[] additionalData) {
    byte[] key = new byte[32];
    // Bytes 0 to 15 of this key become r, clamped below; bytes 16 to 31 are s, added to the result
    // at the end.
    macKeyCipher.keyStream(iv, 0).get(key);
    // Rounds up to a multiple of 16: 20 bytes pad to 32, while 16 stays 16 and 0 stays 0.
    int paddedAadLength = additionalData.length % 16 == 0
        ? additionalData.length
        : additionalData.length + 16 - additionalData.length % 16;
    int ciphertextLength = out.remaining();
    int paddedCiphertextLength = ciphertextLength % 16 == 0
        ? ciphertextLength
        : ciphertextLength + 16 - ciphertextLength % 16;
    // Input is padded AAD, padded ciphertext, then two little-endian 64-bit lengths; allocate
    // zero-fills the padding. For 5 AAD bytes and 33 ciphertext bytes this is 16 + 48 + 16 = 80
    // bytes, five blocks.
    ByteBuffer b = ByteBuffer.allocate(paddedAadLength + paddedCiphertextLength + 16)
        .order(ByteOrder.LITTLE_ENDIAN);
    b.put(additionalData);
    ((Buffer) b).position(paddedAadLength);
    // This advances out's position to its limit, so the tag written at the end lands directly
    // after the ciphertext.
    b.put(out);
    ((Buffer) b).position(paddedAadLength + paddedCiphertextLength);
    b.putLong(additionalData.length);
    b.putLong(ciphertextLength);
    byte[] data = b.array();
    // r is held in five 26-bit limbs; the masks clear the bits Poly1305 requires to be zero.
    long r0 = Utils.readLimb(key, 0, 0) & 0x3ffffff;
    long r1 = Utils.readLimb(key, 3, 2) & 0x3ffff03;
    long r2 = Utils.readLimb(key, 6, 4) & 0x3ffc0ff;
    long r3 = Utils.readLimb(key, 9, 6) & 0x3f03fff;
    long r4 = Utils.readLimb(key, 12, 8) & 0x00fffff;
    // With p = 2^130 - 5, 2^130 is congruent to 5, so partial products reaching past 2^130 are
    // folded back using 5 times the limb.
    long s1 = r1 * 5;
    long s2 = r2 * 5;
    long s3 = r3 * 5;
    long s4 = r4 * 5;
    byte[] bi = new byte[17];
    long h0 = 0;
    long h1 = 0;
    long h2 = 0;
    long h3 = 0;
    long h4 = 0;
    int offset = 0;
    while (offset < data.length) {
      int chunkSize = Math.min(16, data.length - offset);
      System.arraycopy(data, offset, bi, 0, chunkSize);
      // The 1 byte after the block adds 2^(8 times its length); for a 16-byte block it sits in
      // bi[16], and the shift by 24 into h4 makes it 2^128.
      bi[chunkSize] = 1;
      if (chunkSize != 16) {
        Arrays.fill(bi, chunkSize + 1, 17, (byte) 0);
      }
      h0 += Utils.readLimb(bi, 0, 0);
      h1 += Utils.readLimb(bi, 3, 2);
      h2 += Utils.readLimb(bi, 6, 4);
      h3 += Utils.readLimb(bi, 9, 6);
      h4 += Utils.readLimb(bi, 12, 8) | (long) bi[16] << 24;
      // Computes (h + block) times r modulo p on 26-bit limbs, with the wrapped high terms taken
      // from s1 to s4.
      long x0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1;
      long x1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2;
      long x2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3;
      long x3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4;
      long x4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0;
      x1 += (x0 >> 26);
      x2 += (x1 >> 26);
      x3 += (x2 >> 26);
      x4 += (x3 >> 26);
      h0 = x0 & 0x3ffffff;
      h1 = x1 & 0x3ffffff;
      h2 = x2 & 0x3ffffff;
      h3 = x3 & 0x3ffffff;
      h4 = x4 & 0x3ffffff;
      // The carry out of the top limb is worth 2^130, so it re-enters h0 multiplied by 5.
      h0 += 5 * (x4 >> 26);
      h1 += (h0 >> 26);
      h0 = h0 & 0x3ffffff;
      offset += 16;
    }
    // Finally, constant time reduction to the range [0, P)
    h2 += h1 >> 26;
    h1 &= 0x3ffffff;
    h3 += h2 >> 26;
    h2 &= 0x3ffffff;
    h4 += h3 >> 26;
    h3 &= 0x3ffffff;
    h0 += 5 * (h4 >> 26);
    h4 &= 0x3ffffff;
    h1 += h0 >> 26;
    h0 &= 0x3ffffff;
    // h + (-p)
    long th0 = h0 + 5;
    long th1 = h1 + (th0 >> 26);
    long th2 = h2 + (th1 >> 26);
    long th3 = h3 + (th2 >> 26);
    long th4 = h4 + (th3 >> 26) - (1L << 26);
    // mask = all ones if h + (-p) underflowed, all zeroes otherwise.
    long mask = th4 >> 63;
    long invertedMask = ~mask;
    h0 = (h0 & mask) | (th0 & 0x3ffffff & invertedMask);
    h1 = (h1 & mask) | (th1 & 0x3ffffff & invertedMask);
    h2 = (h2 & mask) | (th2 & 0x3ffffff & invertedMask);
    h3 = (h3 & mask) | (th3 & 0x3ffffff & invertedMask);
    h4 = (h4 & mask) | (th4 & invertedMask);
    // h %= 2^128
    h0 = (h0 | h1 << 26) & 0xffffffffL;
    h1 = ((h1 >> 6) | (h2 << 20)) & 0xffffffffL;
    h2 = ((h2 >> 12) | (h3 << 14)) & 0xffffffffL;
    h3 = ((h3 >> 18) | (h4 << 8)) & 0xffffffffL;
    // tag = (h + s) % 2^128
    h0 += Utils.readLeInt(key, 16);
    h1 += Utils.readLeInt(key, 20) + (h0 >> 32);
    h2 += Utils.readLeInt(key, 24) + (h1 >> 32);
    h3 = Utils.readLeInt(key, 28) + h3 + (h2 >> 32) & 0xffffffffL;
    byte[] tag = new byte[16];
    Utils.writeLeInt(tag, h0 & 0xffffffffL, 0);
    Utils.writeLeInt(tag, h1 & 0xffffffffL, 4);
    Utils.writeLeInt(tag, h2 & 0xffffffffL, 8);
    Utils.writeLeInt(tag, h3, 12);
    ((Buffer) out).limit(out.limit() + 16);
    out.put(tag);
  }

  public abstract StreamCipher createCipher(final byte[] key,final int count)
      throws InvalidKeyException;
}
