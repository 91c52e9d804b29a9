/*
 * Groups the session controller, pending state and session timer that resume handling drives. Each
 * is built with a back reference to this tracker. It also holds a main-thread handler that is
 * created on demand.
 */
package app.analytics2;

import android.os.Handler;
import android.os.Looper;

import analytics.internal.MainThreadHandler;

public final class ForegroundTracker extends InitializedComponent {
    public final SessionController sessionController = new SessionController(this);
    public final PendingState pendingState = new PendingState(this);
    public final SessionTimer sessionTimer = new SessionTimer(this);
    public Handler handler;

    public ForegroundTracker(final AnalyticsManager context) {
        super(context);
    }

    public final boolean shouldSendPending( final boolean getDimensionsExtra, final boolean getArticleIdsOnly, final long increaseSessionCount) {
        return pendingState.shouldSend(getDimensionsExtra, getArticleIdsOnly, increaseSessionCount);
    }

    public final boolean initializeInternal() {
        // Returns false from the initialization hook without doing any work.
        return false;
    }


    public final void ensureHandler() {
        initialize();
        // Created once and reused, so later calls keep the existing handler.
        if (handler == null) {
            handler = new MainThreadHandler(Looper.getMainLooper());
        }
    }
}
