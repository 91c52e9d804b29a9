/*
 * Wraps one value, and get returns it on every call. The of method rejects null, while ofNullable
 * maps null to one shared provider.
 */
package app.ads2;

/** Provides one fixed instance. */
public final class InstanceProvider<T> implements Provider4<T> {

  /**
   * Every ofNullable(null) call returns this same object, whatever T is.
   */
  private static final InstanceProvider<Object> NULL = new InstanceProvider<>(null);

  private final T instance;

  private InstanceProvider(T instance) {
    this.instance = instance;
  }

  /** A null instance throws NullPointerException. */
  public static <T> InstanceProvider<T> of(T instance) {
    if (instance == null) {
      throw new NullPointerException("instance cannot be null");
    }
    return new InstanceProvider<>(instance);
  }

  @SuppressWarnings("unchecked")
  public static <T> InstanceProvider<T> ofNullable(T instance) {
    // The unchecked cast is harmless because NULL holds no T; its get only returns null.
    return instance == null ? (InstanceProvider<T>) NULL : new InstanceProvider<>(instance);
  }

  @Override
  public T get() {
    return instance;
  }
}
