/*
 * Provider that always returns the APP_OPEN options builder, failing with the given message if
 * that constant is null.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class AppOpenAdTypeProvider2 implements Provider3 {
    @Override
    public final Object get() {
        Options.Builder builder = Options.Builder.APP_OPEN;
        AdLogger.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }
}
