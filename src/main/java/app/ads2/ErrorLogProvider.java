/*
 * Provider that returns the shared ErrorLogEntry held in ServiceLocator.INSTANCE.fileCache; the
 * ContextBundle constructor argument is ignored.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;
import app.runtime.ServiceLocator;

public final class ErrorLogProvider implements Provider3 {

  @Override
  public final Object get() {
    ErrorLogEntry errLog = ServiceLocator.INSTANCE.fileCache;
    AdLogger.checkNotNull(errLog, "Cannot return null from a non-@Nullable @Provides method");
    return (ErrorLogEntry) errLog;
  }

  public ErrorLogProvider(ContextBundle bundle) {
    // Empty
  }
}
