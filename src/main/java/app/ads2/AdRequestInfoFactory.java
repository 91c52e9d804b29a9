package app.ads2;

public final class AdRequestInfoFactory implements Provider3 {
    public final ProviderModule scope;

    public AdRequestInfoFactory(ProviderModule scope) {
        this.scope = scope;
    }

    @Override
    public final Object get() {
        // AdRequestInfo's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("AdRequestInfo is not built from these bindings");
    }

    public static AdRequestInfo provide(ProviderModule module) {
        // The request info: ProviderModule carries none
        throw new UnsupportedOperationException("The request info is not available");
    }
}
