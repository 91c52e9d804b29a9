/*
 * Runnable that notifies the owner's frame listener once, reading the field when it runs.
 */
package app.ads2;

public final class FinalListenerRunner implements Runnable {

    public final AdMediaPlayerView owner;

    public FinalListenerRunner(AdMediaPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Listener listener = this.owner.frameListener;
        // Does nothing when no listener is set.
        if (listener != null) {
            listener.onFrame();
        }
    }
}
