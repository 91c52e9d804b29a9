package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class StageTrackerFactory implements Provider3 {
    public final Provider4<ListeningExecutor> executorProvider;
    public final Provider4<ScheduledExecutorService> scheduledExecutor;
    public final StageListenerSetFactory stageListenerSetFactory;

    public StageTrackerFactory(Provider4<ListeningExecutor> executorProvider, Provider4<ScheduledExecutorService> scheduledExecutor, StageListenerSetFactory stageListenerSetFactory) {
        this.executorProvider = executorProvider;
        this.scheduledExecutor = scheduledExecutor;
        this.stageListenerSetFactory = stageListenerSetFactory;
    }

    @Override
    public final Object get() {
        return new StageTracker(executorProvider.get(), scheduledExecutor.get(), stageListenerSetFactory);
    }
}
