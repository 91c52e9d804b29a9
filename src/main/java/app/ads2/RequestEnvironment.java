package app.ads2;

import android.content.Context;

import ads.internal.AdServiceHandle;

/** What RequestEnvironmentProvider builds: the context, request data, SDK version, ad service and adapter initializer of a request. */
public class RequestEnvironment {
    public final Context context;
    public final AdRequestData requestData;
    public final SdkVersionInfo versionInfo;
    public final AdServiceHandle adService;
    public final AdapterInitializer adapterInitializer;

    public RequestEnvironment(Context context, AdRequestData requestData, SdkVersionInfo versionInfo, AdServiceHandle adService, AdapterInitializer adapterInitializer) {
        this.context = context;
        this.requestData = requestData;
        this.versionInfo = versionInfo;
        this.adService = adService;
        this.adapterInitializer = adapterInitializer;
    }
}
