package app.ads2;

import android.content.Context;

public final class EventProviderModule implements Provider3 {
    public final MeasurementModule measurementModule;
    public final Provider4<Context> context;
    public final Provider4<SdkVersionInfo> sdkVersionInfo;
    public final Provider4<AdConfiguration> httpClient;
    public final Provider4 eventSettings;

    public EventProviderModule(MeasurementModule measurementModule, Provider4<Context> context, Provider4<SdkVersionInfo> sdkVersionInfo, Provider4<AdConfiguration> httpClient, Provider4 eventSettings) {
        this.measurementModule = measurementModule;
        this.context = context;
        this.sdkVersionInfo = sdkVersionInfo;
        this.httpClient = httpClient;
        this.eventSettings = eventSettings;
    }

    @Override
    public final Object get() {
        return new EventProvider(measurementModule, context.get(), sdkVersionInfo.get(), httpClient.get(), eventSettings.get());
    }

    public static EventProviderModule create(MeasurementModule measurementModule, Provider4<Context> context, Provider4<SdkVersionInfo> sdkVersionInfo, Provider4<AdConfiguration> httpClient, Provider4 eventSettings) {
        return new EventProviderModule(measurementModule, context, sdkVersionInfo, httpClient, eventSettings);
    }
}
