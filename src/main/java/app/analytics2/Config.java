package app.analytics2;

import app.ads2.Preconditions.ErrorSource;
import app.ads2.Preconditions;

/**
 * Holds a source together with a timestamp.
 */
public final class Config {

  /**
   * Not set by the constructor; stays 0 until a caller assigns it.
   */
  public long timestamp;

  public final ErrorSource source;

  public Config(ErrorSource source) {
    Preconditions.checkNotNull(source);
    this.source = source;
  }

}
