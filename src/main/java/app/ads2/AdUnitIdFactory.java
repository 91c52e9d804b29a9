package app.ads2;

public final class AdUnitIdFactory implements Provider3 {
    public final ProviderModule scope;

    public AdUnitIdFactory(ProviderModule scope) {
        this.scope = scope;
    }

    @Override
    public final Object get() {
        // The ad unit id: ProviderModule carries none
        throw new UnsupportedOperationException("The ad unit id is not available");
    }

    public static String provide(ProviderModule module) {
        // The ad unit id: ProviderModule carries none
        throw new UnsupportedOperationException("The ad unit id is not available");
    }
}
