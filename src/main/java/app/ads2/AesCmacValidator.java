/*
 * Rejects AES-CMAC parameters whose tag size falls outside the allowed range, by throwing
 * GeneralSecurityException.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/** Checks AES-CMAC parameters: tags of 10 to 16 bytes. */
public final class AesCmacValidator {
  private AesCmacValidator() {}

  /**
   * The lower bound is tested first, so 5 throws "too short" and 20 throws "too long"; 10 and 16
   * both pass.
   */
  public static void validateParams(AesCmacParams params) throws GeneralSecurityException {
    if (params.tagSize < 10) {
      throw new GeneralSecurityException("tag size too short");
    }
    if (params.tagSize > 16) {
      throw new GeneralSecurityException("tag size too long");
    }
  }
}
