package app.ads2;

import java.util.concurrent.Executor;

public final class MonitorEventListenerFactory implements Provider3 {
    public final Provider4<SignalMonitor> signalMonitor;
    public final Provider4 monitorExecutor;

    public MonitorEventListenerFactory(Provider4<SignalMonitor> signalMonitor, Provider4 monitorExecutor) {
        this.signalMonitor = signalMonitor;
        this.monitorExecutor = monitorExecutor;
    }

    @Override
    public final Object get() {
        return new Binding<>(signalMonitor.get(), (Executor) monitorExecutor.get());
    }
}
