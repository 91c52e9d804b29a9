/*
 * Gives each thread its own Mac, created and initialized with the shared config's algorithm and
 * key on the first get in that thread.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

/** Creates configured Mac objects on demand. */
public final class MacThreadLocal extends ThreadLocal {
  public final MacConfig config;

  public MacThreadLocal(MacConfig config) {
    this.config = config;
  }

  @Override
  public final Object initialValue() {
    try {
      final Mac mac = EngineFactory.MAC.getInstance(config.algorithm);
      mac.init(config.key);
      return mac;
    } catch (GeneralSecurityException e) {
      // Bad algorithm or key errors surface as an unchecked IllegalStateException from get,
      // because initialValue cannot throw checked exceptions.
      throw new IllegalStateException(e);
    }
  }
}
