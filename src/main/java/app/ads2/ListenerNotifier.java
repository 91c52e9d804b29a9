/*
 * Runnable that forwards an event to whatever listener the holder has when it runs, and does
 * nothing if there is none.
 */
package app.ads2;

public final class ListenerNotifier
implements Runnable {
    public final VideoListenerHolder owner;


    public ListenerNotifier(VideoListenerHolder listenerHolder) {
        this.owner = listenerHolder;
    }

    @Override
    public final void run() {
        // The listener is read at run time, not at construction, so a listener set or cleared
        // after posting is respected.
        Listener listener = this.owner.listener;
        if (listener != null) {
            listener.onEvent();
        }
    }
}
