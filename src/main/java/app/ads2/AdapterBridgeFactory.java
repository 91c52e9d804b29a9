package app.ads2;

public final class AdapterBridgeFactory implements Provider3 {
    public final Provider4 hostContext;
    public final Provider4 adapterRegistryProvider;
    public final Provider4 scheduledExecutorProvider;
    public final Provider4<AdUnitInfo> adUnitInfoProvider;
    public final Provider4<AdRequestInfo> requestInfoProvider;
    public final Provider4 networkClientProvider;

    public AdapterBridgeFactory(Provider4 hostContext, Provider4 adapterRegistryProvider, Provider4 scheduledExecutorProvider, Provider4<AdUnitInfo> adUnitInfoProvider, Provider4<AdRequestInfo> requestInfoProvider, Provider4 networkClientProvider) {
        this.hostContext = hostContext;
        this.adapterRegistryProvider = adapterRegistryProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.adUnitInfoProvider = adUnitInfoProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public final Object get() {
        return new AdapterBridge(hostContext.get(), adapterRegistryProvider.get(), scheduledExecutorProvider.get(), adUnitInfoProvider.get(), requestInfoProvider.get(), networkClientProvider.get());
    }

    public static AdapterBridgeFactory create(Provider4 hostContext, Provider4 adapterRegistryProvider, Provider4 scheduledExecutorProvider, Provider4<AdUnitInfo> adUnitInfoProvider, Provider4<AdRequestInfo> requestInfoProvider, Provider4 networkClientProvider) {
        return new AdapterBridgeFactory(hostContext, adapterRegistryProvider, scheduledExecutorProvider, adUnitInfoProvider, requestInfoProvider, networkClientProvider);
    }
}
