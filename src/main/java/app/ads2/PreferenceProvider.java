package app.ads2;

import android.content.Context;

public final class PreferenceProvider implements Provider3 {
    public final Provider4<Context> appContextProvider;
    public final Provider4<SignalSettings> requestDataProvider;
    public final Provider4<SyncCounters> tracker;
    public final Provider4<NetworkConfigHolder> trackerProvider;

    public PreferenceProvider(Provider4<Context> appContextProvider, Provider4<SignalSettings> requestDataProvider, Provider4<SyncCounters> tracker, Provider4<NetworkConfigHolder> trackerProvider) {
        this.appContextProvider = appContextProvider;
        this.requestDataProvider = requestDataProvider;
        this.tracker = tracker;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        return new AppSettings(appContextProvider.get(), requestDataProvider.get(), tracker.get(), trackerProvider.get());
    }
}
