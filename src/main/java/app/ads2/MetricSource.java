package app.ads2;

public final class MetricSource {
    public final CacheProvider viewModel;
    public final Object deviceProperties;

    public MetricSource(CacheProvider viewModel, Object deviceProperties) {
        this.viewModel = viewModel;
        this.deviceProperties = deviceProperties;
    }
}
