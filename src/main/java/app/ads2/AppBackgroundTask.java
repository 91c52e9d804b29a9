/*
 * Runnable that checks, under the monitor's lock, whether the app has gone to the background and,
 * if so, tells every listener with false.
 */
package app.ads2;

public final class AppBackgroundTask implements Runnable {
    public final AppStateMonitor owner;

    public AppBackgroundTask(AppStateMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            // Both backgroundPending and timerExpired must be set; otherwise only a debug line is
            // logged and no state changes.
            if (!this.owner.backgroundPending || !this.owner.timerExpired) {
                Preconditions.AdLogger.debug("App is still foreground");
            } else {
                // Cleared before notifying, so running this task again does not notify twice.
                this.owner.backgroundPending = false;
                Preconditions.AdLogger.debug("App went background");
                for (AppStateListener appStateListener : this.owner.listeners) {
                    try {
                        appStateListener.onStateChanged(false);
                    } catch (Exception e) {
                        // A listener's exception is logged and swallowed so the remaining
                        // listeners are still called.
                        Preconditions.AdLogger.logError("", e);
                    }
                }
            }
        }
    }
}
