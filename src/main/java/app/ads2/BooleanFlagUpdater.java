package app.ads2;

import java.lang.reflect.InvocationTargetException;

/**
 * BooleanFlagUpdater class extends the {@link AdvertisingIdBase} class.
 * It invokes a static method reflectively and records its boolean result.
 *
 */
public final class BooleanFlagUpdater extends AdvertisingIdBase {

	public BooleanFlagUpdater(FetcherBase fetcher, String name, String key,
					   ClientInfo.ClientInfoBuilder builder, int cacheSize) {
		super(fetcher, name, key, builder, cacheSize, 48);
	}

	@Override
	public final void runMethod() throws IllegalAccessException, InvocationTargetException {
		// The state is set to failure first, so it stays at failure if the invocation throws.
		builder.setState(FlagState.ENUM_FAILURE);
		// Static method called with the context. A null result throws NullPointerException when
		// unboxed.
		boolean adWasUsed = (Boolean) method.invoke(null, fetcher.context);

		synchronized (builder) {
			builder.setState(adWasUsed
					? FlagState.ENUM_TRUE
					: FlagState.ENUM_FALSE);
		}
	}
}
