/*
 * Both fetch methods ignore their argument and return a future already completed with null, so
 * callers always receive a null string.
 */
package app.ads2;

import javax.annotation.ParametersAreNonnullByDefault;

import util.AdUtils;

@ParametersAreNonnullByDefault
public final class NullSignalProvider implements StringFetcher {
    @Override
    public final ExecutableFuture<String> fetchPrimary(String str) {
        return FutureUtils.immediateFuture(null);
    }

    @Override
    public final ExecutableFuture<String> fetchFallback(String str) {
        return FutureUtils.immediateFuture(null);
    }
}
