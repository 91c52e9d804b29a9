/*
 * Supplies the SDK version info held by a context bundle, failing with the given message if that
 * value is null.
 */
package app.ads2;

public final class ProviderFactory3 implements Provider3 {
    public final ContextBundle module;

    public ProviderFactory3(ContextBundle module) {
        this.module = module;
    }

    public static SdkVersionInfo provideValue(ContextBundle contextBundle) {
        SdkVersionInfo sdkVersionInfo = contextBundle.config;
        Preconditions.AdLogger.checkNotNull(sdkVersionInfo, "Cannot return null from a non-@Nullable @Provides method");
        return sdkVersionInfo;
    }

    @Override
    public final Object get() {
        // Reads the bundle on each call, so it returns the bundle's current config.
        return provideValue(this.module);
    }
}
