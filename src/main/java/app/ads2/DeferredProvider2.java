/*
 * Submits a new ViewFactoryCallable bound to this object to the executor on each provide or
 * deliver call and returns the resulting future; deliver simply forwards to provide.
 */
package app.ads2;

public final class DeferredProvider2 implements Deliverable<TaskResult> {
    public final ListeningExecutor executor;
    public final TimedStateHolder settings;

    public DeferredProvider2(ListeningExecutor executor, TimedStateHolder settings) {
        this.executor = executor;
        this.settings = settings;
    }

    public final ExecutableFuture<TaskResult> provide() {
        return executor.submitCallable(new ViewFactoryCallable(this));
    }

    @Override
    public final ExecutableFuture<TaskResult> deliver() {
        return provide();
    }
}
