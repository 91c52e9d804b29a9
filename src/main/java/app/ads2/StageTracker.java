package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class StageTracker {
    public final ListeningExecutor executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final StageListenerSetFactory stageListenerSet;

    public StageTracker(ListeningExecutor executor, ScheduledExecutorService scheduledExecutor, StageListenerSetFactory stageListenerSet) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.stageListenerSet = stageListenerSet;
    }
}
