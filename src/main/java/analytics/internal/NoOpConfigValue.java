package analytics.internal;

/**
 * Implements ConfigValue, but every method throws NoSuchMethodError.
 */
public final class NoOpConfigValue implements ConfigValue {
  @Override public boolean isPresent() {
    throw new NoSuchMethodError();
  }

  @Override public MessageLite3 getMessage() {
    throw new NoSuchMethodError();
  }

  @Override public int getInt() {
    throw new NoSuchMethodError();
  }
}
