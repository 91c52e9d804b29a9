package app.ads2;

import ads.internal.AdServiceHandle;
import android.content.Context;

public final class NetworkClient {
    public final Context appContext;
    public final AdRequestConfig2 network;
    public final SdkVersionInfo sdkVersionInfo;
    public final AdServiceHandle format;
    public final Object clientSettings;

    public NetworkClient(Context appContext, AdRequestConfig2 network, SdkVersionInfo sdkVersionInfo, AdServiceHandle format, Object clientSettings) {
        this.appContext = appContext;
        this.network = network;
        this.sdkVersionInfo = sdkVersionInfo;
        this.format = format;
        this.clientSettings = clientSettings;
    }
}
