/*
 * Provides an unmodifiable one-element set that binds the tracker from trackerProvider to
 * Executors2.directExecutor; the tracker is fetched again on each call.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

import app.ads2.Preconditions.AdLogger;

public final class TrackerBindingProvider implements Provider3 {
    public final NativeAdViewBinder binder;
    public final Provider4<AdStateTracker> trackerProvider;

    public TrackerBindingProvider(NativeAdViewBinder binder, Provider4<AdStateTracker> trackerProvider) {
        this.binder = binder;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        AdStateTracker tracker = trackerProvider.get();
        Set<Binding<?>> set = Collections.singleton(new Binding<>(tracker, Executors2.directExecutor));
        // Collections.singleton never returns null, so this check always passes; it is kept only
        // to meet the provider-method contract.
        AdLogger.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
