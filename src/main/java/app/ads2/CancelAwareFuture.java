/*
 * Settable future that tells its cancelable task about a cancel before cancelling the underlying
 * future.
 */
package app.ads2;

public final class CancelAwareFuture extends ListenableSettableFuture<TaskResult> {
    public final CancelableTask cancelable;

    public CancelAwareFuture(CancelableTask cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The task is notified on every call, even if the future has already completed.
        this.cancelable.onCancel();
        return this.future.cancel(mayInterruptIfRunning);
    }
}
