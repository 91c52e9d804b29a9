/*
 * Forwards a window visibility change to a holder's listener as a Runnable, reading the listener
 * only when run so that one cleared in the meantime is skipped.
 */
package app.ads2;

public final class WindowVisibilityTask implements Runnable {
    public final VideoListenerHolder host;
    public final int visibility;

    public WindowVisibilityTask(VideoListenerHolder adsListener, int visibility) {
        this.host = adsListener;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        VideoListenerHolder AdsListener = this.host;
        int visibility = this.visibility;
        Listener AdsListener2 = AdsListener.listener;
        if (AdsListener2 != null) {
            AdsListener2.onWindowVisibilityChanged(visibility);
        }
    }
}
