package app.ads2;

import java.security.GeneralSecurityException;

/** A key management service holding keys that never leave it: it encrypts with them for us. */
public interface KmsClient {
  boolean supports(String keyUri);

  AeadCipher getAead(String keyUri) throws GeneralSecurityException;
}
