/*
 * Decodes a 16-byte AES key from an encoded 32-byte value and encrypts or decrypts data with AES
 * in CBC mode with PKCS5 padding. The encoded ciphertext is the 16-byte IV followed by the
 * ciphertext. One Cipher instance is created lazily and shared by every caller. getCipher guards
 * that creation with cipherLock, while encrypt and decrypt hold encryptionLock across init and
 * doFinal so no other thread can re-initialize the shared cipher in between. Failures surface as
 * WrapperException.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
  /**
   * Shared by all instances and threads; it is only used inside encryptionLock once created.
   */
  public static Cipher cachedCipher;
  public static final Object encryptionLock = new Object();
  public static final Object cipherLock = new Object();

  /**
   * Requires the decoded input to be exactly 32 bytes. Any other length, or input the decoder
   * rejects with IllegalArgumentException, ends in WrapperException.
   */
  public final byte[] decodeKey(String encoded) throws WrapperException {
    try {
      byte[] decoded = AdLogger.decode(encoded, false);
      if (decoded.length != 32) {
        throw new WrapperException();
      }
      // The key is the 16 bytes starting at offset 4, masked with 0x44.
      ByteBuffer wrap = ByteBuffer.wrap(decoded, 4, 16);
      byte[] key = new byte[16];
      wrap.get(key);
      for (int i = 0; i < 16; i++) {
        key[i] = (byte) (key[i] ^ 0x44);
      }
      return key;
    } catch (IllegalArgumentException e) {
      throw new WrapperException(e);
    }
  }

  /**
   * Expects the decoded text to hold a 16-byte IV and at least one ciphertext byte, so 16 or fewer
   * bytes are rejected. For 48 bytes, bytes 0 to 15 become the IV and the remaining 32 the
   * ciphertext. A wrong key length, bad padding or an undecodable string all become
   * WrapperException.
   */
  public final byte[] decrypt(byte[] key, String encoded) throws WrapperException {
    byte[] plaintext;
    if (key.length != 16) {
      throw new WrapperException();
    }
    try {
      byte[] decoded = AdLogger.decode(encoded, false);
      if (decoded.length <= 16) {
        throw new WrapperException();
      }
      ByteBuffer allocate = ByteBuffer.allocate(decoded.length);
      allocate.put(decoded);
      ((Buffer) allocate).flip();
      byte[] iv = new byte[16];
      byte[] ciphertext = new byte[(decoded.length - 16)];
      allocate.get(iv);
      allocate.get(ciphertext);
      SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
      synchronized (encryptionLock) {
        // Mode 2 is Cipher.DECRYPT_MODE, and the IV taken from the input must be supplied for CBC.
        getCipher().init(2, secretKeySpec, new IvParameterSpec(iv));
        plaintext = getCipher().doFinal(ciphertext);
      }
      return plaintext;
    } catch (NoSuchAlgorithmException e) {
      throw new WrapperException(e);
    } catch (InvalidKeyException e) {
      throw new WrapperException(e);
    } catch (IllegalBlockSizeException e) {
      throw new WrapperException(e);
    } catch (NoSuchPaddingException e) {
      throw new WrapperException(e);
    } catch (BadPaddingException e) {
      throw new WrapperException(e);
    } catch (InvalidAlgorithmParameterException e) {
      throw new WrapperException(e);
    } catch (IllegalArgumentException e) {
      throw new WrapperException(e);
    }
  }

  public static Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
    synchronized (cipherLock) {
      if (cachedCipher == null) {
        cachedCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      }
      return cachedCipher;
    }
  }

  /**
   * Returns the IV followed by the ciphertext, encoded: the layout decrypt reads back.
   */
  public final String encrypt(byte[] key, byte[] data) throws WrapperException {
    byte[] ciphertext;
    byte[] iv;
    if (key.length != 16) {
      throw new WrapperException();
    }
    try {
      SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
      synchronized (encryptionLock) {
        // Mode 1 is Cipher.ENCRYPT_MODE. With no IV supplied the cipher chooses one, which getIV
        // then returns, so these three calls must stay in one locked block.
        getCipher().init(1, secretKeySpec, (SecureRandom) null);
        ciphertext = getCipher().doFinal(data);
        iv = getCipher().getIV();
      }
      ByteBuffer allocate = ByteBuffer.allocate(ciphertext.length + iv.length);
      // The IV goes first because decrypt takes the first 16 decoded bytes as the IV.
      allocate.put(iv).put(ciphertext);
      ((Buffer) allocate).flip();
      byte[] output = new byte[allocate.remaining()];
      allocate.get(output);
      return AdLogger.encode(output, false);
    } catch (NoSuchAlgorithmException e) {
      throw new WrapperException(e);
    } catch (InvalidKeyException e) {
      throw new WrapperException(e);
    } catch (IllegalBlockSizeException e) {
      throw new WrapperException(e);
    } catch (NoSuchPaddingException e) {
      throw new WrapperException(e);
    } catch (BadPaddingException e) {
      throw new WrapperException(e);
    }
  }
}
