package app.ads2;

import java.util.concurrent.Executor;

/**
 * Owner of ExecuteTask and ScheduledTask: the executor runTask is posted to, and the loader that
 * prepares an ad for a request and its configuration.
 */
public abstract class TaskOwner {
    public final Executor executor;
    public final AdLoader loader;

    protected TaskOwner(Executor executor, AdLoader loader) {
        this.executor = executor;
        this.loader = loader;
    }

    /** The owner's task, run on the executor. */
    public abstract void runTask();
}
