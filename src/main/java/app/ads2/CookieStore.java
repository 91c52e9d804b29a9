package app.ads2;

public final class CookieStore {
    public final Object hostContext;
    public final AdWebView uiBinder;
    public final AdConfiguration httpClient;
    public final SdkVersionInfo sdkVersionInfo;
    public final ProxyHolder proxyHolder;

    public CookieStore(Object hostContext, AdWebView uiBinder, AdConfiguration httpClient, SdkVersionInfo sdkVersionInfo, ProxyHolder proxyHolder) {
        this.hostContext = hostContext;
        this.uiBinder = uiBinder;
        this.httpClient = httpClient;
        this.sdkVersionInfo = sdkVersionInfo;
        this.proxyHolder = proxyHolder;
    }
}
