/*
 * Carries what to do when an activity resumes at a captured timestamp, and runs later as a
 * Runnable. It logs the time, may restart the pending state's controller and logger, and cancels
 * the session timer. Once the context is ready, it asks the session controller to start a session.
 */
package app.analytics2;

public final class ActivityResumeTask implements Runnable {
    public final ForegroundTracker tracker;
    public final long timestamp;

    public ActivityResumeTask(final ForegroundTracker tracker, final long timestamp) {
        this.tracker = tracker;
        this.timestamp = timestamp;
    }


    public void run() {
        final ForegroundTracker tracker = this.tracker;
        final long timestamp = this.timestamp;
        tracker.initialize();
        tracker.ensureHandler();
        tracker.getLogger().clock.log("Activity resumed, time", timestamp);
        // With the resume flag allowed, a timed-out session also triggers the restart, and the
        // timer is cancelled only after that restart.
        if (tracker.context.eventCollector.allows(Intervals.sessionResumeFlag)) {
            if (tracker.context.eventCollector.isActive()
                    || tracker.getSessionTimer().sessionManager.isTimedOut()) {
                final PendingState state = tracker.pendingState;
                state.sessionController.start();
                state.logger.start();
                state.resumedAt = state.timestamp = timestamp;
            }

            tracker.sessionTimer.cancel();
        } else {
            // Without the flag, the timer is cancelled first and only an active collector restarts
            // the pending state.
            tracker.sessionTimer.cancel();
            if (tracker.context.eventCollector.isActive()) {
                final PendingState state = tracker.pendingState;
                state.sessionController.start();
                state.logger.start();
                state.resumedAt = state.timestamp = timestamp;
            }
        }

        final SessionController controller = tracker.sessionController;
        controller.tracker.initialize();
        if (controller.tracker.context.isReady()) {
            if (!controller.tracker.context.eventCollector.allows(Intervals.sessionResumeFlag)) {
                controller.tracker.getSessionTimer().sessionManager.setEnabled(false);
            }

            // Uses the clock's current time, not the captured timestamp.
            controller.startSession(controller.tracker.context.clock.now(), false);
        }
    }
}
