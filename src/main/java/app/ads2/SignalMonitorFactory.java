package app.ads2;

public final class SignalMonitorFactory implements Provider3 {
    public SignalMonitorFactory() {
    }

    @Override
    public final Object get() {
        return new SignalMonitor();
    }
}
