/*
 * Bridges ForegroundTracker to ApiManager: each foreground change is posted to the manager's
 * handler as message code 1, with the boolean boxed as the message object.
 */
package api.manager;

import android.os.Handler;

/** Forwards foreground changes to the api manager's handler. */
public final class ForegroundNotifier implements ForegroundTracker.ForegroundListener {
    public final ApiManager owner;

    public ForegroundNotifier(ApiManager apiManager) {
        owner = apiManager;
    }

    @Override
    public final void onForegroundChanged(boolean inForeground) {
        Handler handler = owner.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(inForeground)));
    }
}
