package app.ads2;

import java.util.Set;

public final class MetricDispatcherFactory {
    public final Provider4<Set<Binding<MetricListener>>> metricListenerSet;

    public MetricDispatcherFactory(Provider4<Set<Binding<MetricListener>>> metricListenerSet) {
        this.metricListenerSet = metricListenerSet;
    }
}
