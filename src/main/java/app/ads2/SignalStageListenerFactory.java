package app.ads2;

import java.util.concurrent.Executor;

public final class SignalStageListenerFactory implements Provider3 {
    public final Provider4<SignalStageMonitor> signalStageMonitor;
    public final Provider4 signalStageExecutor;

    public SignalStageListenerFactory(Provider4<SignalStageMonitor> signalStageMonitor, Provider4 signalStageExecutor) {
        this.signalStageMonitor = signalStageMonitor;
        this.signalStageExecutor = signalStageExecutor;
    }

    @Override
    public final Object get() {
        return new Binding<>(signalStageMonitor.get(), (Executor) signalStageExecutor.get());
    }
}
