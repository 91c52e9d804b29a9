/*
 * Decides once, under DebugLogger.initLatch, whether the owning DebugLogger is enabled. It checks
 * enabled without the lock and again inside it, so only the first run does the work. That run
 * reads the debug flag, creates the static logger when the flag is on, stores the result and opens
 * the latch.
 */
package app.ads2;

public final class InitializeRunnable implements Runnable {

    public final DebugLogger owner;

    
public InitializeRunnable(DebugLogger logger) {
    this.owner = logger;
}

    @Override
    public final void run() {

        final DebugLogger dl;

        if (owner.enabled != null) {
            return;
        }
        synchronized (DebugLogger.initLatch) {
            if (owner.enabled != null) {
                return;
            }
            // Stays disabled when the logger cannot be created.
            boolean enabled = false;
            boolean debug = false;
            try {
                // A flag read that throws IllegalStateException counts as off.
                debug = FlagKeys.DEBUG_FLAG.get().booleanValue();
            } catch (IllegalStateException ignored) {
            }
            if (debug) {
                try {
                    final TaskScheduler config = owner.taskRunner;
                    DebugLogger.logger = new ClearcutLoggerLoader(config.context, "ADSHIELD");
                    enabled = debug;
                } catch (Throwable ignored) {
                }
            } else {
                enabled = debug;
            }
            dl = owner;
            dl.enabled = Boolean.valueOf(enabled);
            // The latch opens only after enabled has been assigned, so the decision is recorded
            // first.
            DebugLogger.initLatch.open();

        }
    }
}
