package app.ads2;

import java.util.concurrent.Executor;

public final class MonitorRequestListenerFactory implements Provider3 {
    public final Provider4<SignalMonitor> signalMonitorForRequests;
    public final Provider4 monitorRequestExecutor;

    public MonitorRequestListenerFactory(Provider4<SignalMonitor> signalMonitorForRequests, Provider4 monitorRequestExecutor) {
        this.signalMonitorForRequests = signalMonitorForRequests;
        this.monitorRequestExecutor = monitorRequestExecutor;
    }

    @Override
    public final Object get() {
        return new Binding<>(signalMonitorForRequests.get(), (Executor) monitorRequestExecutor.get());
    }
}
