/*
 * Queued task listener that, when a TaskImpl finishes canceled, hands a CancelRunnable to the
 * chosen executor; tasks finished by a result or an exception are ignored.
 */
package app.task;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CanceledListenerDispatcher<TResult> implements TaskListener<TResult> {

    public final Object lock = new Object();

    public final Executor executor;

    @GuardedBy("mLock")
    public OnCanceledListener listener;


    public CanceledListenerDispatcher(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }


    @Override
    public final void onComplete(TaskBase<TResult> task) {
        // The cast means the task passed in must be a TaskImpl; canceled is volatile, so it is
        // read here without the task lock.
        if (((TaskImpl) task).canceled) {
            // Skips the post when no listener is set; the runnable checks again under this same
            // lock.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new CancelRunnable(this));
        }
    }

}
