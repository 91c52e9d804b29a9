/*
 * Queued task listener that posts a SuccessListenerRunnable to its executor only for a successful
 * task, meaning completed, not canceled and without error; failed and canceled tasks are ignored.
 */
package app.task;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class SuccessListenerDispatcher<TResult> implements TaskListener<TResult> {

    public final Object lock = new Object();

    public final Executor executor;

    @GuardedBy("mLock")
    public OnSuccessListener<? super TResult> listener;

    public SuccessListenerDispatcher(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(TaskBase<TResult> task) {
        if (task.isSuccessful()) {
            // Skips the post when no listener is set; the runnable checks again under this lock.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new SuccessListenerRunnable(this, task));
        }
    }

}
