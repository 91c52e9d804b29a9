package app.ads2;

public final class AdapterSnapshot {
    public final AdapterRegistry adapterRegistryForSnapshot;

    public AdapterSnapshot(AdapterRegistry adapterRegistryForSnapshot) {
        this.adapterRegistryForSnapshot = adapterRegistryForSnapshot;
    }
}
