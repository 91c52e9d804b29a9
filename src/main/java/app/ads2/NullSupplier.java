package app.ads2;

/**
 * Provider that always supplies null.
 */
public final class NullSupplier<T> implements Provider3<T> {

  @Override
  public T get() {
    return null;
  }
}
