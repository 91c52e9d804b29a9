/*
 * Wraps a JCE HMAC as a key deriver: the constructor checks key size and algorithm name and fixes
 * the largest output for that hash, and a per-thread Mac lets deriveBytes run on several threads
 * at once.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;

/** HMAC as a pseudo-random function: the first {@code outputLength} bytes of the MAC of the data. */
public final class MacConfig implements KeyDeriver {
  public static final int MIN_KEY_SIZE = 16;

  public final String algorithm;
  public final Key key;
  public final int maxOutputLength;
  public final ThreadLocal<Mac> localMac;

  @SuppressWarnings("unchecked")
  public MacConfig(String algorithm, Key key) throws GeneralSecurityException {
    // A key of 15 bytes or fewer is rejected before the algorithm is checked.
    if (key.getEncoded().length < MIN_KEY_SIZE) {
      throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
    }
    // Matches names exactly, so "HmacSHA256" throws; maxOutputLength is the digest size in bytes,
    // such as 32 for HMACSHA256.
    switch (algorithm) {
      case "HMACSHA1":
        maxOutputLength = 20;
        break;
      case "HMACSHA256":
        maxOutputLength = 32;
        break;
      case "HMACSHA384":
        maxOutputLength = 48;
        break;
      case "HMACSHA512":
        maxOutputLength = 64;
        break;
      default:
        throw new NoSuchAlgorithmException("unknown Hmac algorithm: " + algorithm);
    }
    this.algorithm = algorithm;
    this.key = key;
    this.localMac = new MacThreadLocal(this);
    // Creates the constructing thread's Mac at once rather than at first use.
    localMac.get();
  }

  @Override
  public final byte[] deriveBytes(byte[] data, int outputLength) throws GeneralSecurityException {
    if (outputLength > maxOutputLength) {
      throw new InvalidAlgorithmParameterException("tag size too big");
    }
    Mac mac = localMac.get();
    mac.update(data);
    // doFinal resets the Mac for the thread's next call; copyOf truncates, so outputLength 16 with
    // HMACSHA256 keeps the first 16 of 32 bytes, and a negative length throws.
    return Arrays.copyOf(mac.doFinal(), outputLength);
  }
}
