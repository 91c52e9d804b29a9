/*
 * Computes a CMAC tag from a 16-byte-block AES cipher. The constructor encrypts a zero block to
 * get the first subkey and doubles it to get the second. deriveBytes chains AES over the message
 * blocks, masks the last block with one of the subkeys, and then truncates the result.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES-CMAC (RFC 4493) over the platform's AES block cipher; tags of up to 16 bytes. */
public final class AesCmac implements KeyDeriver {
  private static final int BLOCK = 16;
  private final SecretKeySpec key;
  private final byte[] subKey1;
  private final byte[] subKey2;

  public AesCmac(byte[] keyBytes) throws GeneralSecurityException {
    // The key length is checked before any cipher work, so a bad size fails at construction.
    Validators.validateAesKeySize(keyBytes.length);
    key = new SecretKeySpec(keyBytes, "AES");
    subKey1 = doubled(cipher().doFinal(new byte[BLOCK]));
    subKey2 = doubled(subKey1);
  }

  private Cipher cipher() throws GeneralSecurityException {
    // A new ECB cipher is made on each call, so no state carries over from one tag to the next.
    Cipher cipher = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
    cipher.init(Cipher.ENCRYPT_MODE, key);
    return cipher;
  }

  /** Multiplication by x in GF(2^128): shift left one bit, xor 0x87 when a bit falls off. */
  private static byte[] doubled(byte[] block) {
    byte[] out = new byte[BLOCK];
    for (int i = 0; i < BLOCK; i++) {
      out[i] = (byte) ((block[i] << 1) | (i + 1 < BLOCK ? (block[i + 1] & 0xff) >>> 7 : 0));
    }
    if ((block[0] & 0x80) != 0) {
      out[BLOCK - 1] ^= (byte) 0x87;
    }
    return out;
  }

  @Override
  public final byte[] deriveBytes(byte[] data, int outputLength) throws GeneralSecurityException {
    if (outputLength > BLOCK) {
      throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
    }
    Cipher cipher = cipher();
    // Empty input still gets one block: 0 bytes gives blocks 1 and complete false, so last becomes
    // 0x80 followed by zeros and is masked with subKey2.
    int blocks = Math.max(1, (data.length + BLOCK - 1) / BLOCK);
    boolean complete = data.length > 0 && data.length % BLOCK == 0;
    byte[] last = new byte[BLOCK];
    int lastStart = (blocks - 1) * BLOCK;
    int lastLength = data.length - lastStart;
    System.arraycopy(data, lastStart, last, 0, lastLength);
    if (!complete) {
      last[lastLength] = (byte) 0x80;
    }
    // For example, 20 bytes gives 2 blocks, lastLength 4, 0x80 at index 4 and subKey2; 32 bytes
    // gives lastLength 16, no padding and subKey1.
    byte[] subKey = complete ? subKey1 : subKey2;
    byte[] state = new byte[BLOCK];
    for (int b = 0; b < blocks; b++) {
      for (int i = 0; i < BLOCK; i++) {
        state[i] ^= b == blocks - 1 ? (byte) (last[i] ^ subKey[i]) : data[b * BLOCK + i];
      }
      // Each pass encrypts the 16-byte running state, which the next pass xors with the following
      // block.
      state = cipher.update(state);
    }
    // A negative outputLength makes copyOf throw.
    return Arrays.copyOf(state, outputLength);
  }
}
