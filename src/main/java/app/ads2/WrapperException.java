package app.ads2;

/**
 * Checked exception that may wrap a cause.
 */
public final class WrapperException extends Exception {
  /**
   * Mirrors Exception, with or without a cause.
   */
  public WrapperException() {}
  public WrapperException(Throwable cause) { super(cause); }

}
