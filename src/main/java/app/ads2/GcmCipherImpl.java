/*
 * Encrypts with AES-GCM and lays out each result as the IV, then the ciphertext, then the tag. The
 * key is checked and wrapped once at construction. Each call draws a fresh IV and re-initialises
 * this thread's cached Cipher, so threads never share a Cipher.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-GCM: a random 12-byte IV, the encrypted bytes and a 16-byte tag over them and the associated data. */
public final class GcmCipherImpl implements AeadCipher {
  public static final int IV_SIZE = 12;
  public static final int TAG_SIZE = 16;
  public static final ThreadLocal<Cipher> localCipher = new GcmCipherHolder();

  public final SecretKeySpec keySpec;

  public GcmCipherImpl(byte[] key) throws GeneralSecurityException {
    Validators.validateAesKeySize(key.length);
    this.keySpec = new SecretKeySpec(key, "AES");
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    // Checks the length so the total size can't overflow int: a 100-byte plaintext gives 12 + 100
    // + 16 = 128 bytes.
    if (plaintext.length > Integer.MAX_VALUE - IV_SIZE - TAG_SIZE) {
      throw new GeneralSecurityException("plaintext too long");
    }
    byte[] ciphertext = new byte[IV_SIZE + plaintext.length + TAG_SIZE];
    byte[] iv = SecureRandoms.randomBytes(IV_SIZE);
    System.arraycopy(iv, 0, ciphertext, 0, IV_SIZE);
    Cipher cipher = localCipher.get();
    // GCMParameterSpec takes the tag length in bits, so 16 bytes become 128.
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, new GCMParameterSpec(8 * TAG_SIZE, iv));
    // Null or empty associated data adds nothing to the tag.
    if (associatedData != null && associatedData.length != 0) {
      cipher.updateAAD(associatedData);
    }
    // doFinal writes the ciphertext and tag just after the IV, so it must report exactly
    // plaintext.length + TAG_SIZE bytes.
    if (cipher.doFinal(plaintext, 0, plaintext.length, ciphertext, IV_SIZE) != plaintext.length + TAG_SIZE) {
      throw new GeneralSecurityException("encryption failed");
    }
    return ciphertext;
  }
}
