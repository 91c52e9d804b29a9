package app.ads2;

public final class AdapterSignalSource {
    public final String adapterAdIdentifier;
    public final ListeningExecutor adapterExecutor;
    public final AdapterRegistry adapterRegistry;

    public AdapterSignalSource(String adapterAdIdentifier, ListeningExecutor adapterExecutor, AdapterRegistry adapterRegistry) {
        this.adapterAdIdentifier = adapterAdIdentifier;
        this.adapterExecutor = adapterExecutor;
        this.adapterRegistry = adapterRegistry;
    }
}
