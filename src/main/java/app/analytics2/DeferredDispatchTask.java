/*
 * Re-dispatches a task later: it cancels any queued copy of the task on the owner, then dispatches
 * it again with the same priority, delay and force values.
 */
package app.analytics2;

public final class DeferredDispatchTask implements Runnable {
    public final ConfigSource owner;
    public final TaskKey task;
    public final int priority;
    public final long delayMillis;
    public final boolean force;

    public DeferredDispatchTask(final ConfigSource owner, final TaskKey task, final int priority, final long delayMillis, final boolean force) {
        this.owner = owner;
        this.task = task;
        this.priority = priority;
        this.delayMillis = delayMillis;
        this.force = force;
    }

    public final void run() {
        owner.cancel(task);
        // The fifth argument is always false here.
        ConfigSource.dispatch(owner, task, priority, delayMillis, false, force);
    }
}
