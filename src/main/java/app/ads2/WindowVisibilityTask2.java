/*
 * Runnable that passes a captured window-visibility value to the owner's frameListener when it
 * runs.
 */
package app.ads2;

public final class WindowVisibilityTask2 implements Runnable {

    public final AdMediaPlayerView owner;
    public final int visibility;

    public WindowVisibilityTask2(AdMediaPlayerView owner, int visibility) {
        this.owner = owner;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        AdMediaPlayerView owner = this.owner;
        int visibility = this.visibility;

        // The listener is read at run time, not at construction; if it is null, the task does
        // nothing.
        Listener frameListener = owner.frameListener;
        if (frameListener != null) frameListener.onWindowVisibilityChanged(visibility);
    }
}
