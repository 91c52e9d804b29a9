/*
 * Returns the token from the global AdsConfig. If it is null, checkNotNull reports it with a
 * message instead of passing null on. The constructor argument is not kept.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class NonNullProvider implements Provider3 {
    public NonNullProvider(ContextBundle module) {}

    @Override
    public final Object get() {
        String token = AdsConfig.INSTANCE.token;
        AdLogger.checkNotNull(token, "Cannot return null from a non-@Nullable @Provides method");
        return token;
    }
}
