package app.ads2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Hashes a phrase to the first {@code length} bytes of the MD5 digest of its UTF-8 bytes. */
public final class HasherImpl extends BaseHasher {
  public final int length;

  public HasherImpl(int length) {
    this.length = length;
  }

  @Override
  public final byte[] computeHash(String phrase) {
    synchronized (lock) {
      MessageDigest digest = createDigest();
      if (digest == null) {
        return new byte[0];
      }
      digest.reset();
      byte[] hash = digest.digest(phrase.getBytes(StandardCharsets.UTF_8));
      byte[] out = new byte[Math.min(length, hash.length)];
      System.arraycopy(hash, 0, out, 0, out.length);
      return out;
    }
  }
}
