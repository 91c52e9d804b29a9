package app.ads2;

public final class CookieStoreFactory implements Provider3 {
    public final Provider4 hostContext;
    public final Provider4<AdWebView> uiBinder;
    public final Provider4<AdConfiguration> httpClient;
    public final Provider4<SdkVersionInfo> sdkVersionInfo;
    public final ProxyHolder proxyHolder;

    public CookieStoreFactory(Provider4 hostContext, Provider4<AdWebView> uiBinder, Provider4<AdConfiguration> httpClient, Provider4<SdkVersionInfo> sdkVersionInfo, ProxyHolder proxyHolder) {
        this.hostContext = hostContext;
        this.uiBinder = uiBinder;
        this.httpClient = httpClient;
        this.sdkVersionInfo = sdkVersionInfo;
        this.proxyHolder = proxyHolder;
    }

    @Override
    public final Object get() {
        return new CookieStore(hostContext.get(), uiBinder.get(), httpClient.get(), sdkVersionInfo.get(), proxyHolder);
    }

    public static CookieStoreFactory create(Provider4 hostContext, Provider4<AdWebView> uiBinder, Provider4<AdConfiguration> httpClient, Provider4<SdkVersionInfo> sdkVersionInfo, ProxyHolder proxyHolder) {
        return new CookieStoreFactory(hostContext, uiBinder, httpClient, sdkVersionInfo, proxyHolder);
    }
}
