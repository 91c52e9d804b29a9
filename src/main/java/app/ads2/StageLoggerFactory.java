package app.ads2;

import java.util.Map;

public final class StageLoggerFactory implements Provider3 {
    public final Provider4<EventLogger> eventLoggerForStages;
    public final Provider4<Map<TrackedStage, StageReporter>> stageReporterMap;

    public StageLoggerFactory(Provider4<EventLogger> eventLoggerForStages, Provider4<Map<TrackedStage, StageReporter>> stageReporterMap) {
        this.eventLoggerForStages = eventLoggerForStages;
        this.stageReporterMap = stageReporterMap;
    }

    @Override
    public final Object get() {
        return new StageLogger(eventLoggerForStages.get(), stageReporterMap.get());
    }
}
