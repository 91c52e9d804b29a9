package app.ads2;

/**
 * Caches the first value of its delegate without locking (a single-check provider): threads that
 * race on the first get() may each call the delegate, and one of their values is kept.
 */
public final class CachedProvider<T> implements Provider4<T> {

  private static final Object UNINITIALIZED = new Object();
  private volatile Provider4<T> delegate;
  private volatile Object value = UNINITIALIZED;

  private CachedProvider(Provider4<T> delegate) {
    this.delegate = delegate;
  }

  /** Already caching providers are returned as they are. A null delegate throws. */
  public static <P extends Provider4<T>, T> Provider4<T> of(P delegate) {
    if (delegate instanceof CachedProvider || delegate instanceof DoubleCheckProvider) {
      return delegate;
    }
    if (delegate == null) {
      throw new NullPointerException();
    }
    return new CachedProvider<>(delegate);
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object current = value;
    if (current == UNINITIALIZED) {
      Provider4<T> provider = delegate;
      if (provider == null) {
        current = value;
      } else {
        current = provider.get();
        value = current;
        delegate = null;
      }
    }
    return (T) current;
  }
}
