package app.ads2;

import android.content.Context;

public final class UploadTogglerFactory implements Provider3 {
    public final ServiceBinder serviceBinder;
    public final Provider4<Context> context;
    public final Provider4<SdkVersionInfo> sdkVersionInfo;
    public final Provider4<AdConfiguration> httpClient;
    public final Provider4 requestOptions;

    public UploadTogglerFactory(ServiceBinder serviceBinder, Provider4<Context> context, Provider4<SdkVersionInfo> sdkVersionInfo, Provider4<AdConfiguration> httpClient, Provider4 requestOptions) {
        this.serviceBinder = serviceBinder;
        this.context = context;
        this.sdkVersionInfo = sdkVersionInfo;
        this.httpClient = httpClient;
        this.requestOptions = requestOptions;
    }

    @Override
    public final Object get() {
        // The listener this binding carries is made by a module method the tree does not have
        throw new UnsupportedOperationException("The upload toggler listener is not available");
    }

    public static UploadTogglerFactory create(ServiceBinder serviceBinder, Provider4<Context> context, Provider4<SdkVersionInfo> sdkVersionInfo, Provider4<AdConfiguration> httpClient, Provider4 requestOptions) {
        return new UploadTogglerFactory(serviceBinder, context, sdkVersionInfo, httpClient, requestOptions);
    }
}
