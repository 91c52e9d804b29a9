package app.ads2;

public final class ViewabilityMonitorFactory implements Provider3 {
    public ViewabilityMonitorFactory() {
    }

    @Override
    public final Object get() {
        return new ViewabilityMonitor();
    }
}
