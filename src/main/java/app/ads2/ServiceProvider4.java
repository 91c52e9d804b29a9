package app.ads2;

import android.content.Context;

public final class ServiceProvider4 implements Provider3 {
    public final ServiceBinder mediaLoader;
    public final Provider4<Context> appContextProvider;
    public final Provider4<AdRequestConfig2> networkProvider;

    public ServiceProvider4(ServiceBinder mediaLoader, Provider4<Context> appContextProvider, Provider4<AdRequestConfig2> networkProvider) {
        this.mediaLoader = mediaLoader;
        this.appContextProvider = appContextProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public final Object get() {
        return new AdExposureTracker(appContextProvider.get(), networkProvider.get().adUnitId);
    }
}
