package app.ads2;

import java.util.Map;

public final class StageLogger {
    public final EventLogger eventLoggerForStages;
    public final Map<TrackedStage, StageReporter> stageReporterMap;

    public StageLogger(EventLogger eventLoggerForStages, Map<TrackedStage, StageReporter> stageReporterMap) {
        this.eventLoggerForStages = eventLoggerForStages;
        this.stageReporterMap = stageReporterMap;
    }
}
