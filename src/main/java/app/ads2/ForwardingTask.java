/*
 * Runnable that, when run, wraps its owner and task in an OwnerTask and posts it onto the static
 * Executors2.executor instead of running the task in place.
 */
package app.ads2;

public final class ForwardingTask implements Runnable {
    public final AdsManagerService owner;
    public final Runnable task;

    public ForwardingTask(AdsManagerService owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        AdsManagerService owner = this.owner;
        Runnable task = this.task;
        Executors2.executor.execute(new OwnerTask(owner, task));
    }
}
