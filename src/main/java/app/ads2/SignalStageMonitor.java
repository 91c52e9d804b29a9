package app.ads2;
import util.TimeSource;

public final class SignalStageMonitor {
    public final SignalCollector signalCollectorForStage;
    public final Object stageHandlerSet;
    public final TimeSource timeSource;

    public SignalStageMonitor(SignalCollector signalCollectorForStage, Object stageHandlerSet, TimeSource timeSource) {
        this.signalCollectorForStage = signalCollectorForStage;
        this.stageHandlerSet = stageHandlerSet;
        this.timeSource = timeSource;
    }
}
