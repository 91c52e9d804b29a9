/*
 * Logs an asset-loading exception and returns a completed future holding the fallback value, which
 * is null.
 */
package app.ads2;

public final class AssetLoadErrorHandler implements app.ads2.AdResponseTransformer {
	public final Object fallback = null;
	@Override
	public final ExecutableFuture apply(Object obj) {
		final Object obj2 = fallback;
		// An input that is not an Exception throws ClassCastException here.
		final Exception e = (Exception) obj;
		Preconditions.AdLogger.logError("Error during loading assets.", e);
		return FutureUtils.immediateFuture(obj2);
	}
}
