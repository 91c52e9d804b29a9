package app.ads2;

import java.util.concurrent.Executor;

/**
 * What the ad-load service works with: the ad store, the executors and the lifecycle handler,
 * and the clock it stamps loads with.
 */
public final class AdLoadService {
    public final AdStore store;
    public final ExecutorHolder executors;
    public final Executor executor;
    public final LifecycleHandler lifecycle;
    public final Preconditions.ErrorSource clock;

    public AdLoadService(AdStore store, ExecutorHolder executors, Executor executor, LifecycleHandler lifecycle,
            Preconditions.ErrorSource clock) {
        this.store = store;
        this.executors = executors;
        this.executor = executor;
        this.lifecycle = lifecycle;
        this.clock = clock;
    }
}
