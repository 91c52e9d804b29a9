/*
 * Contract for encrypting a byte array into ciphertext, with crypto failures reported as
 * GeneralSecurityException.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public interface CipherPrimitive {
    byte[] encrypt(byte[] plainText) throws GeneralSecurityException;
}
