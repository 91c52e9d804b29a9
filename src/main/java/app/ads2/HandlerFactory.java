/*
 * A Provider3 that builds a new AdExposureTracker on each get call. It uses the current context
 * and the adUnitId of the config supplied at that moment.
 */
package app.ads2;

import android.content.Context;

import app.ads2.Preconditions.AdLogger;

public final class HandlerFactory implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<AdRequestConfig2> settingsProvider;

    public HandlerFactory(HandlerModule module,
                          Provider4<Context> provider4,
                          Provider4<AdRequestConfig2> provider42) {
        contextProvider = provider4;
        settingsProvider = provider42;
    }

    @Override
    public final Object get() {
        // settingsProvider must yield a non-null config, since adUnitId is read on
        // every call.
        AdExposureTracker tracker = new AdExposureTracker(contextProvider.get(), settingsProvider.get().adUnitId);
        // Checks against the non-null contract stated in the message before the tracker is handed
        // back.
        AdLogger.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
        return tracker;
    }
}
