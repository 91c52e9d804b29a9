package app.ads2;

import java.util.concurrent.Executor;

public final class MonitorActivityListenerFactory implements Provider3 {
    public final Provider4<SignalMonitor> signalMonitorForActivity;
    public final Provider4 monitorActivityExecutor;

    public MonitorActivityListenerFactory(Provider4<SignalMonitor> signalMonitorForActivity, Provider4 monitorActivityExecutor) {
        this.signalMonitorForActivity = signalMonitorForActivity;
        this.monitorActivityExecutor = monitorActivityExecutor;
    }

    @Override
    public final Object get() {
        return new Binding<>(signalMonitorForActivity.get(), (Executor) monitorActivityExecutor.get());
    }
}
