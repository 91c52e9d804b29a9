/*
 * Supplies the APP_OPEN ad type constant, checked non-null as a provider method requires.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class AppOpenTypeProvider implements Provider3 {
    @Override
    public final Object get() {
        Options.Builder adType = Options.Builder.APP_OPEN;
        AdLogger.checkNotNull(adType, "Cannot return null from a non-@Nullable @Provides method");
        return adType;
    }
}
