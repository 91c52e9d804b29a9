/*
 * Runnable that passes a saved flag and timestamp to the owner's DevtoolsDaemonDelegate. The
 * delegate is read from the holder when the task runs, not when it is created.
 */
package app.ads2;

public final class DelayedTask implements Runnable {
    public final boolean enabled;
    public final ListenerHolder owner;
    public final long timestamp;

    public DelayedTask(ListenerHolder listenerHolder, boolean enabled, long timestamp) {
        this.owner = listenerHolder;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        DevtoolsDaemonDelegate devtoolsDaemonDelegate = this.owner.delegate;
        boolean enabled = this.enabled;
        long timestamp = this.timestamp;
        devtoolsDaemonDelegate.notifyState(enabled, timestamp);
    }
}
