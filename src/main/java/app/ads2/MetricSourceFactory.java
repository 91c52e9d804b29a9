package app.ads2;

public final class MetricSourceFactory {
    public final Provider4<CacheProvider> viewModelProvider;
    public final Provider4 devicePropertiesProvider;

    public MetricSourceFactory(Provider4<CacheProvider> viewModelProvider, Provider4 devicePropertiesProvider) {
        this.viewModelProvider = viewModelProvider;
        this.devicePropertiesProvider = devicePropertiesProvider;
    }
}
