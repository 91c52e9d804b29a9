/*
 * On the executor thread, holding the owner's lock, passes the task's stored exception to the
 * OnFailureListener when one is set.
 */
package app.task;

public final class FailureListenerRunnable implements Runnable {

    public final FailureListenerDispatcher owner;

    public final TaskBase task;

    public FailureListenerRunnable(FailureListenerDispatcher owner, TaskBase task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onFailure(task.getException());
            }
        }
    }

}
