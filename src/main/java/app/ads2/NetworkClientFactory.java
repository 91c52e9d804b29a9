package app.ads2;

import ads.internal.AdServiceHandle;
import android.content.Context;

public final class NetworkClientFactory implements Provider3 {
    public final Provider4<Context> appContextProvider;
    public final Provider4<AdRequestConfig2> networkProvider;
    public final Provider4<SdkVersionInfo> sdkVersionInfo;
    public final Provider4<AdServiceHandle> formatProvider;
    public final Provider4 clientSettings;

    public NetworkClientFactory(Provider4<Context> appContextProvider, Provider4<AdRequestConfig2> networkProvider, Provider4<SdkVersionInfo> sdkVersionInfo, Provider4<AdServiceHandle> formatProvider, Provider4 clientSettings) {
        this.appContextProvider = appContextProvider;
        this.networkProvider = networkProvider;
        this.sdkVersionInfo = sdkVersionInfo;
        this.formatProvider = formatProvider;
        this.clientSettings = clientSettings;
    }

    @Override
    public final Object get() {
        return new NetworkClient(appContextProvider.get(), networkProvider.get(), sdkVersionInfo.get(), formatProvider.get(), clientSettings.get());
    }

    public static NetworkClientFactory create(Provider4<Context> appContextProvider, Provider4<AdRequestConfig2> networkProvider, Provider4<SdkVersionInfo> sdkVersionInfo, Provider4<AdServiceHandle> formatProvider, Provider4 clientSettings) {
        return new NetworkClientFactory(appContextProvider, networkProvider, sdkVersionInfo, formatProvider, clientSettings);
    }
}
