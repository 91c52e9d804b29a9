/*
 * Logs the automatic "_ab" event when the app goes to the background, using the offset and
 * deadline carried by the FetchTask. Unless screen reporting is enabled, it first works out
 * engagement time since the last active timestamp, moves that timestamp forward, attaches "_et"
 * and session params to the event bundle, and finishes the session.
 */
package app.analytics2;

import android.os.Bundle;

/**
 * A runnable handling the transition of the application to the background.
 */
public final class AppBackgroundRunnable implements Runnable {

    public final FetchTask state;

    public AppBackgroundRunnable(FetchTask state) {
        this.state = state;
    }

    @Override
    public final void run() {
        SessionTimer session = state.engine;
        long timestamp = state.offset;
        long sessionEnd = state.deadline;
        String name = "_ab";
        String origin = "auto";

        session.component.start();
        session.component.getLogger().debugLogger.log("Application going to the background");
        boolean addLastSpentTime = true;
        // The background flag is persisted only while the BACKGROUND_FLAG config is on.
        if (session.component.owner.eventCollector.getBooleanDefault(Intervals.BACKGROUND_FLAG)) {
            session.component.getPersistedState().backgroundFlag.set(true);
        }
        Bundle data = new Bundle();
        // Engagement time is attached and the session finished only when screen reporting is off
        if (!session.component.owner.eventCollector.isScreenReportingEnabled()) {
            // The thread check comes before pendingState.timestamp is read and rewritten below.
            session.component.pendingState.lock.checkThread();

            if (session.component.owner.eventCollector.getBooleanDefault(Intervals.SESSION_ELAPSED)) {
                PendingState pendingState = session.component.pendingState;
                // For example, a deadline of 5000 and a stored timestamp of 3000 give an "_et" of
                // 2000. The timestamp then becomes 5000, so the next interval starts there.
                long timeSinceLastActiveTime = sessionEnd - pendingState.timestamp;

                pendingState.timestamp = sessionEnd;
                data.putLong("_et", timeSinceLastActiveTime);
                TaskScheduler.attachEventParams(session.component.getEventStore2().getSessionParams(true), data, true);
            } else {
                // Without SESSION_ELAPSED no "_et" is attached, and finishSession is told not to
                // add the last spent time.
                addLastSpentTime = false;
            }
            session.component.finishSession(false, addLastSpentTime, sessionEnd);
        }

        // The event is logged on every path; its bundle stays empty when screen reporting is on.
        session.component.getScheduler2().logEvent(origin, name, timestamp, data);
    }
}
