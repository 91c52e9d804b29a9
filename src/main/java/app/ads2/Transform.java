/*
 * Declares transform, which computes a byte array from two byte arrays.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public interface Transform{
byte[] transform(byte[] input, byte[] salt)throws GeneralSecurityException;
}
