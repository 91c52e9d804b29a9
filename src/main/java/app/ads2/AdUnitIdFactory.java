package app.ads2;

public final class AdUnitIdFactory implements Provider3 {
    public final ProviderModule scope;

    public AdUnitIdFactory(ProviderModule scope) {
        this.scope = scope;
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
