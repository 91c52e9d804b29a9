package app.ads2;

public final class MetricSourceFactory implements Provider3 {
    public final Provider4<CacheProvider> viewModelProvider;
    public final Provider4 devicePropertiesProvider;

    public MetricSourceFactory(Provider4<CacheProvider> viewModelProvider, Provider4 devicePropertiesProvider) {
        this.viewModelProvider = viewModelProvider;
        this.devicePropertiesProvider = devicePropertiesProvider;
    }

    @Override
    public final Object get() {
        return new MetricSource(viewModelProvider.get(), devicePropertiesProvider.get());
    }
}
