package app.analytics2;

/**
 * A runnable that executes a delayed task if it is still scheduled, clearing its scheduled time.
 *
 * @see #run()
 */
public final class QueueDrainRunnable implements Runnable {

    public final DelayedTask queue;
    public final Initializer dispatcher;

    public QueueDrainRunnable(DelayedTask queue, Initializer dispatcher) {
        this.queue = queue;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        dispatcher.prepare();

        // prepare runs before this check, so a main-thread call runs it once here and again when
        // the re-posted runnable executes.
        if (ThreadUtils.isMainThread()) {
            // Re-post this runnable to the dispatcher's executor instead of running it here
            dispatcher.getExecutor().post(this);
            return;
        }
        DelayedTask d = queue;
        boolean wasScheduled = d.scheduledTime != 0L;
        // Cleared before execute. A task whose scheduledTime was already reset to 0 is skipped.
        d.scheduledTime = 0L;
        if (wasScheduled) {
            queue.execute();
        }
    }
}
