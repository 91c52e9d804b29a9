package app.ads2;

import android.content.Context;

public final class ServiceBoundProvider implements Provider3 {
    public final ServiceBinder mediaLoader;
    public final Provider4<Context> contextProvider;
    public final Provider4<SdkVersionInfo> sdkVersionInfo;
    public final Provider4<AdConfiguration> contextHolder;
    public final Provider4<AdRequestConfig2> networkProvider;

    public ServiceBoundProvider(ServiceBinder mediaLoader, Provider4<Context> contextProvider, Provider4<SdkVersionInfo> sdkVersionInfo, Provider4<AdConfiguration> contextHolder, Provider4<AdRequestConfig2> networkProvider) {
        this.mediaLoader = mediaLoader;
        this.contextProvider = contextProvider;
        this.sdkVersionInfo = sdkVersionInfo;
        this.contextHolder = contextHolder;
        this.networkProvider = networkProvider;
    }

    @Override
    public final Object get() {
        // The listener this binding carries is made by a module method the tree does not have
        throw new UnsupportedOperationException("The service bound listener is not available");
    }

    public static ServiceBoundProvider create(ServiceBinder mediaLoader, Provider4<Context> contextProvider, Provider4<SdkVersionInfo> sdkVersionInfo, Provider4<AdConfiguration> contextHolder, Provider4<AdRequestConfig2> networkProvider) {
        return new ServiceBoundProvider(mediaLoader, contextProvider, sdkVersionInfo, contextHolder, networkProvider);
    }
}
