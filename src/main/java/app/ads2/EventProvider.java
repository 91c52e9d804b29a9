package app.ads2;

import android.content.Context;

public final class EventProvider {
    public final MeasurementModule measurementModule;
    public final Context context;
    public final SdkVersionInfo sdkVersionInfo;
    public final AdConfiguration httpClient;
    public final Object eventSettings;

    public EventProvider(MeasurementModule measurementModule, Context context, SdkVersionInfo sdkVersionInfo, AdConfiguration httpClient, Object eventSettings) {
        this.measurementModule = measurementModule;
        this.context = context;
        this.sdkVersionInfo = sdkVersionInfo;
        this.httpClient = httpClient;
        this.eventSettings = eventSettings;
    }
}
