package app.ads2;

public final class ServiceProviderHolder implements Provider3 {
    public final Provider4 provider;

    public ServiceProviderHolder(Provider4 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // ServiceHolder's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("ServiceHolder is not built from these bindings");
    }
}
