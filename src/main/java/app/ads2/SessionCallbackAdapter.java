/*
 * Updates a shared SessionState when a session call ends. Both outcomes clear the active flag
 * while holding the state's lock, and success also stores the event payload.
 */
package app.ads2;

public final class SessionCallbackAdapter implements SessionCallback {

    public final SessionState sessionState;

    public SessionCallbackAdapter(SessionState sessionState) {
        this.sessionState = sessionState;
    }

    @Override
    public final void onSuccess(Object event) {
        SessionEvent sessionEvent = (SessionEvent) event;
        synchronized (sessionState) {
            sessionState.active = false;
            sessionState.lastEvent = sessionEvent.payload;
            // The handle call runs inside the synchronized block, so other threads that lock
            // sessionState wait until it returns.
            sessionEvent.handle();
        }
    }

    @Override
    public final void onFailure() {
        synchronized (sessionState) {
            sessionState.active = false;
        }
    }
}
