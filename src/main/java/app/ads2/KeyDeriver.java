/*
 * Declares deriveBytes, which computes bytes from a byte array and an int.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public interface KeyDeriver {
byte[] deriveBytes(byte[] chunk, int salt)throws GeneralSecurityException;
}
