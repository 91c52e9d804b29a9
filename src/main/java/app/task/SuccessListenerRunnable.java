/*
 * Under the dispatcher's lock, hands the task's result to the OnSuccessListener if one is set; the
 * dispatcher posts it only for successful tasks, so getResult returns instead of throwing.
 */
package app.task;

public final class SuccessListenerRunnable implements Runnable {

    public final SuccessListenerDispatcher owner;

    public final TaskBase task;

    public SuccessListenerRunnable(SuccessListenerDispatcher owner, TaskBase task) {
        this.owner = owner;
        this.task = task;
    }

    @Override


    public final void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                //noinspection ConstantConditions
                ((OnSuccessListener) owner.listener).onSuccess(task.getResult());
            }
        }
    }

}
