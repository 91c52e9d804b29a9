package app.ads2;
import util.TimeSource;

public final class SignalStageMonitorFactory implements Provider3 {
    public final Provider4<SignalCollector> signalCollectorForStage;
    public final Provider4 stageHandlerSet;
    public final Provider4<TimeSource> timeSource;

    public SignalStageMonitorFactory(Provider4<SignalCollector> signalCollectorForStage, Provider4 stageHandlerSet, Provider4<TimeSource> timeSource) {
        this.signalCollectorForStage = signalCollectorForStage;
        this.stageHandlerSet = stageHandlerSet;
        this.timeSource = timeSource;
    }

    @Override
    public final Object get() {
        return new SignalStageMonitor(signalCollectorForStage.get(), stageHandlerSet.get(), timeSource.get());
    }
}
