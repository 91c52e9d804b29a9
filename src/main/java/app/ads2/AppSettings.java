package app.ads2;

import android.content.Context;

public final class AppSettings {
    public final Context appContext;
    public final SignalSettings requestData;
    public final SyncCounters tracker;
    public final NetworkConfigHolder tracker2;

    public AppSettings(Context appContext, SignalSettings requestData, SyncCounters tracker, NetworkConfigHolder tracker2) {
        this.appContext = appContext;
        this.requestData = requestData;
        this.tracker = tracker;
        this.tracker2 = tracker2;
    }
}
