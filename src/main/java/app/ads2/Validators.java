package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/** The checks the key managers make on the keys they are given. */
public final class Validators {
  /** Key versions above this one are newer than this code knows. */
  public static final int MAX_VERSION = 0;

  public static void validateVersion(int version) throws GeneralSecurityException {
    if (version < 0 || version > MAX_VERSION) {
      throw new GeneralSecurityException(String.format(
          "key has version %d; only keys with version in range [0..%d] are supported", version, MAX_VERSION));
    }
  }

  /** Only 128-bit and 256-bit AES keys are taken. */
  public static void validateAesKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
    if (sizeInBytes != 16 && sizeInBytes != 32) {
      throw new InvalidAlgorithmParameterException(String.format(
          "invalid key size %d; only 128-bit and 256-bit AES keys are supported", sizeInBytes * 8));
    }
  }
}
