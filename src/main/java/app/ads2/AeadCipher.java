package app.ads2;

import java.security.GeneralSecurityException;

/** Authenticated encryption with associated data: the ciphertext also vouches for the data. */
public interface AeadCipher {
  byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
