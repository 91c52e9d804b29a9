/*
 * Passes a task's failure to one OnFailureListener on a chosen executor, by queueing a
 * FailureListenerRunnable for this dispatcher and the task.
 */
package app.task;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class FailureListenerDispatcher<TResult> implements TaskListener<TResult> {

    public final Object lock = new Object();

    public final Executor executor;

    @GuardedBy("mLock")
    public OnFailureListener listener;

    public FailureListenerDispatcher(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(TaskBase<TResult> task) {
        // Only a failure schedules the listener: a canceled task has no exception.
        if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
            // The lock covers only the null check; the runnable is queued outside it, and a null
            // listener queues nothing.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new FailureListenerRunnable(this, task));
        }
    }

}
