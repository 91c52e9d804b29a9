/*
 * Runs on the dispatcher's executor and, holding the dispatcher's lock, passes the finished task
 * to the OnCompleteListener if one is still set.
 */
package app.task;

public final class CompleteListenerRunnable implements Runnable {

    public final CompleteListenerDispatcher owner;

    public final TaskBase task;

    public CompleteListenerRunnable(CompleteListenerDispatcher owner, TaskBase task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                //noinspection ConstantConditions
                ((OnCompleteListener) owner.listener).onComplete(task);
            }
        }
    }

}
