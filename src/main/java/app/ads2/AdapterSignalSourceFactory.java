package app.ads2;

public final class AdapterSignalSourceFactory implements Provider3 {
    public final Provider4<String> adIdentifier;
    public final Provider4<ListeningExecutor> deviceExecutorForAdapters;
    public final Provider4<AdapterRegistry> adapterRegistry;

    public AdapterSignalSourceFactory(Provider4<String> adIdentifier, Provider4<ListeningExecutor> deviceExecutorForAdapters, Provider4<AdapterRegistry> adapterRegistry) {
        this.adIdentifier = adIdentifier;
        this.deviceExecutorForAdapters = deviceExecutorForAdapters;
        this.adapterRegistry = adapterRegistry;
    }

    @Override
    public final Object get() {
        return new AdapterSignalSource(adIdentifier.get(), deviceExecutorForAdapters.get(), adapterRegistry.get());
    }
}
