/*
 * Queued task listener that posts a CompleteListenerRunnable to its executor on every outcome,
 * whether success, failure or cancellation, so the OnCompleteListener sees the finished task.
 */
package app.task;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CompleteListenerDispatcher<TResult> implements
        TaskListener<TResult> {

    public final Object lock = new Object();

    public final Executor executor;

    @GuardedBy("mLock")
    public OnCompleteListener<TResult> listener;

    public CompleteListenerDispatcher(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(TaskBase<TResult> task) {
        // This null check only avoids a needless post; the runnable repeats it under the lock.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new CompleteListenerRunnable(this, task));
    }

}
