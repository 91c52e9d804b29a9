/*
 * Supplies an SdkConfigRunner: each get call takes a Context and SdkVersionInfo from the two
 * providers and asks a new SdkConfigFactory to build the runner; the AdModule argument is not
 * kept.
 */
package app.ads2;

import android.content.Context;

import app.ads2.Preconditions.AdLogger;

public final class AdServiceProvider2 implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<SdkVersionInfo> configProvider;

    public AdServiceProvider2(AdModule adModule, Provider4<Context> provider, Provider4<SdkVersionInfo> provider2) {
        this.contextProvider = provider;
        this.configProvider = provider2;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        SdkVersionInfo versionInfo = this.configProvider.get();
        SdkConfigRunner runner = new SdkConfigFactory().create(context, versionInfo);
        // A null runner fails here with this message instead of reaching the caller.
        AdLogger.checkNotNull(runner, "Cannot return null from a non-@Nullable @Provides method");
        return runner;
    }
}
