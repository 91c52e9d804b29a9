/*
 * Assembles an AdEventContext from nine injected providers. The constructor and the static create
 * method only store the providers, and nothing is resolved until get is called. Each get pulls one
 * value from every provider and passes them, in constructor order, to a new AdEventContext.
 */
package app.ads2;

import ads.internal.AdServiceHandle;

import java.util.concurrent.Executor;

public final class ComponentProvider implements Provider3 {
    /**
     * Field names do not match their types, for example storage yields AdRequestConfig2 and clock
     * yields ResponseHolder; the type decides which AdEventContext argument each one feeds.
     */
    public final Provider4<AdServiceHandle> pagerProvider;
    public final Provider4<AdRequestConfig2> storage;
    public final Provider4<SettingsFlags> network;
    public final Provider4<PrimarySource> scheduler;
    public final Provider4<StorageAccess> preferences;
    public final Provider4<AnalyticsTracker> analytics;
    public final Provider4<Executor> ioExecutor;
    public final Provider4<Executor> mainExecutor;
    public final Provider4<ResponseHolder> clock;

    public ComponentProvider(Provider4<AdServiceHandle> pagerProvider, Provider4<AdRequestConfig2> storage, Provider4<SettingsFlags> network, Provider4<PrimarySource> scheduler, Provider4<StorageAccess> preferences, Provider4<AnalyticsTracker> analytics, Provider4<Executor> ioExecutor, Provider4<Executor> mainExecutor, Provider4<ResponseHolder> clock) {
        this.pagerProvider = pagerProvider;
        this.storage = storage;
        this.network = network;
        this.scheduler = scheduler;
        this.preferences = preferences;
        this.analytics = analytics;
        this.ioExecutor = ioExecutor;
        this.mainExecutor = mainExecutor;
        this.clock = clock;
    }

    /**
     * The two Executor arguments share a type, so swapping ioExecutor and mainExecutor still
     * compiles but changes which executor AdEventContext receives first.
     */
    public static ComponentProvider create(Provider4<AdServiceHandle> pagerProvider, Provider4<AdRequestConfig2> storage, Provider4<SettingsFlags> network, Provider4<PrimarySource> scheduler, Provider4<StorageAccess> preferences, Provider4<AnalyticsTracker> analytics, Provider4<Executor> ioExecutor, Provider4<Executor> mainExecutor, Provider4<ResponseHolder> clock) {
        return new ComponentProvider(pagerProvider, storage, network, scheduler, preferences, analytics, ioExecutor, mainExecutor, clock);
    }

    @Override
    public final Object get() {
        AdServiceHandle handle = pagerProvider.get();
        AdRequestConfig2 requestConfig = storage.get();
        SettingsFlags flags = network.get();
        PrimarySource source = scheduler.get();
        StorageAccess storageAccess = preferences.get();
        AnalyticsTracker tracker = analytics.get();
        Executor executor = ioExecutor.get();
        Executor otherExecutor = mainExecutor.get();
        ResponseHolder responseHolder = clock.get();
        return new AdEventContext(handle, requestConfig, flags, source, storageAccess, tracker, executor, otherExecutor, responseHolder);
    }
}
