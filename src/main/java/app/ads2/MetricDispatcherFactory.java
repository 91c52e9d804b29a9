package app.ads2;

import java.util.Set;

public final class MetricDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<MetricListener>>> metricListenerSet;

    public MetricDispatcherFactory(Provider4<Set<Binding<MetricListener>>> metricListenerSet) {
        this.metricListenerSet = metricListenerSet;
    }

    @Override
    public final Object get() {
        return new MetricDispatcher(metricListenerSet.get());
    }
}
