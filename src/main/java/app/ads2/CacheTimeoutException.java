/*
 * Timeout exception that keeps only its message and records an empty stack trace instead of
 * capturing frames.
 */
package app.ads2;

import java.util.concurrent.TimeoutException;

public final class CacheTimeoutException extends TimeoutException {

  public CacheTimeoutException(String message, TimeoutInfo timeoutInfo) {
    super(message);
  }

  @Override
  public synchronized Throwable fillInStackTrace() {
    setStackTrace(new StackTraceElement[0]);
    return this;
  }
}
