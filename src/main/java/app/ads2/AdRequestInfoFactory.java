package app.ads2;

public final class AdRequestInfoFactory implements Provider3 {
    public final ProviderModule scope;

    public AdRequestInfoFactory(ProviderModule scope) {
        this.scope = scope;
    }

    @Override
    public final Object get() {
        return new AdRequestInfo(scope);
    }
}
