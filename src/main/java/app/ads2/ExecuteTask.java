/*
 * When run, hands the owner's runTask to the owner's executor instead of running it on the calling
 * thread.
 */
package app.ads2;

public final class ExecuteTask implements Runnable {
    public final TaskOwner owner;

    @Override
    public final void run() {
        final TaskOwner owner = this.owner;
        owner.executor.execute(() -> owner.runTask());
    }

    public ExecuteTask(TaskOwner owner) {
        this.owner = owner;
    }
}
