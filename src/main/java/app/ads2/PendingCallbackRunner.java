/*
 * Runnable that reads owner's frameListener when it runs, not when it is created, and invokes it
 * only if set.
 */
package app.ads2;

public final class PendingCallbackRunner implements Runnable {

    public final AdMediaPlayerView owner;

    
public PendingCallbackRunner(AdMediaPlayerView view) {
    this.owner = view;
}

    @Override
    public final void run() {
        final Listener listener = owner.frameListener;
        if (listener == null) {
            return;
        }
        listener.invoke();
    }
}
