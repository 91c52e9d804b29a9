/*
 * Relays a completion flag and session value to the PlaybackSource's listener, doing nothing while
 * that listener is null.
 */
package app.ads2;

public final class PlaybackController {
    public final PlaybackSource controller;

    public final void notifyPlaybackChanged(boolean success, long session) {
        // The listener is read on each call, so one set later still gets notified.
        AdEventListener listener = controller.listener;
        if (listener != null) {
            listener.onComplete(success, session);
        }
    }

    public PlaybackController(PlaybackSource controller) {
        this.controller = controller;
    }
}
