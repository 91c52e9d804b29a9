package app.ads2;

public final class SignalMonitorFactory implements Provider3 {
    @Override
    public final Object get() {
        return new SignalMonitor();
    }
}
