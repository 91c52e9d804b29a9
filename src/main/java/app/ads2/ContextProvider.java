/*
 * Provides a new AdExposureTracker on every get call, built from the current context and the ad
 * unit id of the current request config.
 */
package app.ads2;

import android.content.Context;

import app.ads2.Preconditions.AdLogger;

public final class ContextProvider implements Provider4 {
    public final Provider4<Context> contextProvider;
    public final Provider4<AdRequestConfig2> configProvider;

    public ContextProvider(NativeAdViewBinder module, Provider4<Context> provider4, Provider4<AdRequestConfig2> provider42) {
        this.contextProvider = provider4;
        this.configProvider = provider42;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        AdRequestConfig2 config = this.configProvider.get();
        // Both providers are queried on each call, so each tracker reflects their values at that
        // moment.
        AdExposureTracker tracker = new AdExposureTracker(context, config.adUnitId);
        AdLogger.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
        return tracker;
    }
}
