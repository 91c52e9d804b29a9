package app.ads2;

/**
 * Supplier wrapper that stores the holder of the object whose value is returned.
 */
public final class FieldSupplier<T> implements Provider3<T> {
  public final FieldHolder<T> source;

  public FieldSupplier(FieldHolder<T> source) {
    this.source = source;
  }

  @Override
  public T get() {
    return source.value;
  }
}
