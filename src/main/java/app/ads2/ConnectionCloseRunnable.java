/*
 * Runnable that, when run, closes whatever listener the holder has at that moment, and does
 * nothing if it is null.
 */
package app.ads2;

public final class ConnectionCloseRunnable implements Runnable {
    public final VideoListenerHolder owner;

    public ConnectionCloseRunnable(VideoListenerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Listener l = this.owner.listener;
        if (l != null) {
            l.close();
        }
    }
}
