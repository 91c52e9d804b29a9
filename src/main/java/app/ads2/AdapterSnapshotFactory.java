package app.ads2;

public final class AdapterSnapshotFactory implements Provider3 {
    public final Provider4<AdapterRegistry> adapterRegistryForSnapshot;

    public AdapterSnapshotFactory(Provider4<AdapterRegistry> adapterRegistryForSnapshot) {
        this.adapterRegistryForSnapshot = adapterRegistryForSnapshot;
    }

    @Override
    public final Object get() {
        return new AdapterSnapshot(adapterRegistryForSnapshot.get());
    }
}
