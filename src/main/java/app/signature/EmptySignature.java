package app.signature;

import java.security.MessageDigest;

import k1.try__2;

/**
 * An empty signature class to be used when no signature is needed.
 */
public final class EmptySignature implements try__2 {
  public static final EmptySignature INSTANCE = new EmptySignature();

  /**
   * Adds no bytes, so the digest stays exactly as the caller left it.
   */
  @Override
  public void do__5(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
