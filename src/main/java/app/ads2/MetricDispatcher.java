package app.ads2;

import java.util.Set;

public final class MetricDispatcher extends ListenerRegistry<MetricListener> {
    public MetricDispatcher(Set<Binding<MetricListener>> metricListenerSet) {
        super(metricListenerSet);
    }
}
