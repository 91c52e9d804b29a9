package app.ads2;

public final class ServiceProviderHolder implements Provider3 {
    public final Provider4 provider4;

    public ServiceProviderHolder(Provider4 provider4) {
        this.provider4 = provider4;
    }

    @Override
    public final Object get() {
        return new ServiceHolder(provider4.get());
    }
}
