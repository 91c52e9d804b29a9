package app.ads2;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/** A stream cipher that writes a fresh nonce and the encrypted bytes, and gives its key stream. */
public interface StreamCipher {
  /** The size in bytes of the nonce written before the ciphertext. */
  int ivSize();

  /** Writes a random nonce, then the plaintext xored with the key stream, into {@code output}. */
  void encryptInto(ByteBuffer output, byte[] plaintext) throws GeneralSecurityException;

  /** The 64-byte key stream block {@code counter} for the nonce. */
  ByteBuffer keyStream(byte[] nonce, int counter);
}
