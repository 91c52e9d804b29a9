package app.ads2;

public final class WebViewPool {
    public final Object version;
    public final Object clockSource;
    public final AdConfiguration httpClient;
    public final Object sharedInstance;

    public WebViewPool(Object version, Object clockSource, AdConfiguration httpClient, Object sharedInstance) {
        this.version = version;
        this.clockSource = clockSource;
        this.httpClient = httpClient;
        this.sharedInstance = sharedInstance;
    }
}
