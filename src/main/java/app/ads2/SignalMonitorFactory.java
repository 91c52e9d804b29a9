package app.ads2;

public final class SignalMonitorFactory implements Provider3 {
    public final Provider4 signalCollector;
    public final Provider4<SignalConfig> signalConfig;

    public SignalMonitorFactory(Provider4 signalCollector, Provider4<SignalConfig> signalConfig) {
        this.signalCollector = signalCollector;
        this.signalConfig = signalConfig;
    }

    @Override
    public final Object get() {
        return new SignalMonitor();
    }
}
