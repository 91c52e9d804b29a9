package app.ads2;

public final class ProviderMap2Impl implements Provider3 {
    @Override
    public final Object get() {
        return new ProviderMapSource();
    }
}
