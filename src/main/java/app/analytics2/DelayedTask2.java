/*
 * Runnable that replays a deferred dispatch: it registers its key with the target queue, then
 * calls the static TaskQueue.dispatch with the stored code, timestamp and flag, passing false for
 * the fifth argument.
 */
package app.analytics2;

public final class DelayedTask2 implements Runnable {
    public final TaskQueue target;
    public final TaskKey key;
    public final int code;
    public final long timestamp;
    public final boolean flag;

    public DelayedTask2(TaskQueue target, TaskKey key, int code, long timestamp, boolean flag) {
        this.target = target;
        this.key = key;
        this.code = code;
        this.timestamp = timestamp;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Registration comes first, so the key is known to the queue before dispatch runs.
        this.target.register(this.key);
        TaskQueue.dispatch(this.target, this.key, this.code, this.timestamp, false, this.flag);
    }
}
