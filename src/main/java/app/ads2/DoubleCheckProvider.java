/*
 * Memoizes a delegate provider. The first get() calls the delegate under a lock, stores the result
 * in the volatile value and drops the delegate, so later calls read value without locking.
 */
package app.ads2;

public final class DoubleCheckProvider<T> implements Provider4<T> {
	/**
	 * Sentinel that marks "no value yet", so a delegate result of null is still cached as null.
	 */
	public static final Object UNINITIALIZED = new Object();
	public volatile Provider4<T> delegate;
	public volatile Object value = UNINITIALIZED;

	public static <P extends Provider4<T>, T> Provider4<T> provider(P delegate) {
		// Instances of DoubleCheckProvider or CachedProvider are returned unchanged, so wrappers
		// are not stacked.
		if (delegate instanceof DoubleCheckProvider || delegate instanceof CachedProvider) {
			return delegate;
		}

		if (delegate == null) {
			throw null;
		} else {
			return new DoubleCheckProvider<>(delegate);
		}
	}

	/** A provider that asks the delegate once, on its first get(), and keeps the value. */
	public static <T> DoubleCheckProvider<T> lazy(Provider4<T> delegate) {
		if (delegate instanceof DoubleCheckProvider) {
			return (DoubleCheckProvider<T>) delegate;
		}
		if (delegate == null) {
			throw new NullPointerException();
		}
		return new DoubleCheckProvider<>(delegate);
	}

	public DoubleCheckProvider(Provider4<T> delegate) {
		this.delegate = delegate;
	}

	@Override
	public T get() {
		Object current = this.value;
		Object result;
		if (current == UNINITIALIZED) {
			synchronized (this) {
				Provider4<T> provider = this.delegate;
				// A null delegate here means another thread stored value while this one waited for
				// the lock, so that stored value is returned.
				if (provider == null) {
					result = this.value;
				} else {
					current = provider.get();
					this.value = current;
					this.delegate = null;
					result = current;
				}
			}
		} else {
			result = current;
		}

		return (T) result;
	}
}
