package app.ads2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hashes a shingle of words to a few bytes; subclasses share one MD5 digest under {@link #lock}. */
public abstract class BaseHasher {
  public final Object lock = new Object();
  private MessageDigest digest;

  public abstract byte[] computeHash(String shingle);

  /** The MD5 digest, made once; null where the platform has none. */
  public final MessageDigest createDigest() {
    synchronized (lock) {
      if (digest == null) {
        try {
          digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
          return null;
        }
      }
      return digest;
    }
  }
}
