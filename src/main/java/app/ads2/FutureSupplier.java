/*
 * Supplies TaskSignals asynchronously: each deliver call submits the shared TaskSignalsCallable to
 * the injected executor and returns its future.
 */
package app.ads2;

public final class FutureSupplier implements Deliverable<TaskSignals> {
    public final ListeningExecutor taskFactory;

    public FutureSupplier(ListeningExecutor taskFactory) {
        this.taskFactory = taskFactory;
    }

    @Override
    public final ExecutableFuture<TaskSignals> deliver() {
        return this.taskFactory.submitCallable(TaskSignalsCallable.INSTANCE);
    }
}
