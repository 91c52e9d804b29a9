package app.ads2;

public final class AdapterBridge {
    public final Object hostContext;
    public final Object adapterRegistry;
    public final Object scheduledExecutor;
    public final AdUnitInfo adUnitInfo;
    public final AdRequestInfo requestInfo;
    public final Object networkClient;

    public AdapterBridge(Object hostContext, Object adapterRegistry, Object scheduledExecutor, AdUnitInfo adUnitInfo, AdRequestInfo requestInfo, Object networkClient) {
        this.hostContext = hostContext;
        this.adapterRegistry = adapterRegistry;
        this.scheduledExecutor = scheduledExecutor;
        this.adUnitInfo = adUnitInfo;
        this.requestInfo = requestInfo;
        this.networkClient = networkClient;
    }
}
