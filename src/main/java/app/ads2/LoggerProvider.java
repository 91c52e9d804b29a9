/*
 * Supplies the Logger from the wrapped provider and rejects a null result through checkNotNull
 * before returning it, so callers of get never receive null.
 */
package app.ads2;

public final class LoggerProvider implements Provider3 {
  public final Provider4<Logger> provider;

  public LoggerProvider(Provider4<Logger> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    Logger logger = provider.get();
    Preconditions.AdLogger.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
    return logger;
  }
}
