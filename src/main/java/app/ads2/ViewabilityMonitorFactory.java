package app.ads2;

public final class ViewabilityMonitorFactory implements Provider3 {
    @Override
    public final Object get() {
        return new ViewabilityMonitor();
    }
}
