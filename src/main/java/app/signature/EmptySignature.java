package app.signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * An empty signature class to be used when no signature is needed.
 */
public final class EmptySignature implements Key {
  public static final EmptySignature INSTANCE = new EmptySignature();

  /**
   * Adds no bytes, so the digest stays exactly as the caller left it.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
