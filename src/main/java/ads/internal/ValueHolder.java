package ads.internal;

/**
 * Mutable box for a single reference value.
 */
public final class ValueHolder<T> {
  /**
   * Public and unsynchronized; holds null until something assigns it.
   */
  public T value;
}
