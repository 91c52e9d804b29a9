package app.analytics2;

import android.os.Handler;
import app.ads2.Preconditions;
import analytics.internal.MainThreadHandler;

/**
 * Work that can be scheduled to run on the main thread after a delay.
 */
public abstract class DelayedTask {
    // Shared handler on the main looper, created lazily.
    public static volatile Handler mainHandler;
    public final ClockContext environment;
    public final Runnable runnable;
    public volatile long scheduledTime;
    public DelayedTask(ClockContext environment) {
        Preconditions.checkNotNull(environment);
        this.environment = environment;
        this.runnable = new QueueDrainRunnable(this, environment);
    }

    /**
     * Runs the task.
     */
    public abstract void execute();

    /**
     * Returns the handler on which this task will be scheduled.
     */
    public final Handler getHandler() {
        // Fast path without locking; the volatile field makes a handler published by another
        // thread visible.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                // Built from the main looper of whichever task first gets here; later tasks reuse
                // it.
                mainHandler = new MainThreadHandler(environment.getContext().getMainLooper());
            }
            return mainHandler;
        }
    }

    /**
     * Cancels any delayed callback that has been previously submitted to the handler.
     */
    public final void cancel() {
        // Zero marks the task as not scheduled.
        scheduledTime = 0;
        getHandler().removeCallbacks(runnable);
    }

    /**
     * Cancels any pending run and schedules this task for execution after the given delay.
     * A negative delay only cancels.
     */
    public final void schedule(long timeoutMillis) {
        // Cancelling first keeps at most one pending post of the runnable.
        cancel();
        if (timeoutMillis >= 0) {
            scheduledTime = environment.getClock().currentTimeMillis();
            // A false return means nothing was queued; only a log records it, and scheduledTime
            // keeps its new value.
            if (!getHandler().postDelayed(runnable, timeoutMillis)) {
                environment.getLogger().errorLog.log(
                        "Failed to schedule delayed post. time", timeoutMillis);
            }
        }
    }
}
