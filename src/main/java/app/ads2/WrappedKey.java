/*
 * Encrypts byte arrays with AES in counter mode, producing output that is the IV followed by the
 * ciphertext. The constructor checks the key size and the IV length, which must fall between 12
 * bytes and the cipher block size. Each encrypt call draws a fresh random IV and zero-fills it out
 * to a full block to form the starting counter. It then reinitializes this thread's Cipher from
 * localCipher, which is shared by every key used on that thread.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES in counter mode: a random IV of {@code ivSize} bytes, then the encrypted bytes. */
public final class WrappedKey implements CipherPrimitive {
  public static final ThreadLocal<Cipher> localCipher = new AesCtrCipherHolder();

  public final SecretKeySpec keySpec;
  public final int ivSize;
  public final int blockSize;

  public WrappedKey(byte[] key, int ivSize) throws GeneralSecurityException {
    Validators.validateAesKeySize(key.length);
    this.keySpec = new SecretKeySpec(key, "AES");
    this.blockSize = localCipher.get().getBlockSize();
    // With AES's 16-byte block, IV sizes 12 through 16 are accepted.
    if (ivSize < 12 || ivSize > blockSize) {
      throw new GeneralSecurityException("invalid IV size");
    }
    this.ivSize = ivSize;
  }

  @Override
  public final byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
    // This keeps ivSize + plaintext.length from overflowing int; with a 16-byte IV, the largest
    // plaintext is Integer.MAX_VALUE - 16 bytes.
    if (plaintext.length > Integer.MAX_VALUE - ivSize) {
      throw new GeneralSecurityException("plaintext length can not exceed " + (Integer.MAX_VALUE - ivSize));
    }
    byte[] ciphertext = new byte[ivSize + plaintext.length];
    byte[] iv = SecureRandoms.randomBytes(ivSize);
    System.arraycopy(iv, 0, ciphertext, 0, ivSize);
    Cipher cipher = localCipher.get();
    // The IV fills the first ivSize bytes and the rest stay zero, so a 12-byte IV leaves 4 counter
    // bytes that start at zero.
    byte[] counter = new byte[blockSize];
    System.arraycopy(iv, 0, counter, 0, ivSize);
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(counter));
    // The ciphertext lands right after the IV prefix, at offset ivSize.
    if (cipher.doFinal(plaintext, 0, plaintext.length, ciphertext, ivSize) != plaintext.length) {
      throw new GeneralSecurityException("stored output's length does not match input's length");
    }
    return ciphertext;
  }
}
