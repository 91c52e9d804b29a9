package app.ads2;

import java.util.concurrent.Executor;

public final class MetricContributionFactory implements Provider3 {
    public final Provider4<MetricSource> metricSourceProvider;
    public final Provider4<Executor> executorProvider;

    public MetricContributionFactory(Provider4<MetricSource> metricSourceProvider, Provider4<Executor> executorProvider) {
        this.metricSourceProvider = metricSourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(metricSourceProvider.get(), executorProvider.get());
    }
}
