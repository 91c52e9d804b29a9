package app.analytics2;

/**
 * A runnable that flushes a task queue up to a stored timestamp.
 */
public final class FlushRunnable implements Runnable {

    public final TaskQueue target;
    public final long timestamp;

    public FlushRunnable(TaskQueue queue, long delay) {
        this.target = queue;
        // The constructor argument is kept as the flush bound and passed to flushUntil unchanged.
        this.timestamp = delay;
    }

    @Override
    public final void run() {
        target.flushUntil(timestamp);
    }
}
