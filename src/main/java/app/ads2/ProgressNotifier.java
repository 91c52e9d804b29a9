/*
 * Reports progress when run: the host's ref is cast to ExoPlayerAdapter, and its listener, if
 * present, gets onProgress with index01 and count.
 */
package app.ads2;

public final class ProgressNotifier implements Runnable {
    public final int index01;
    public final int count;
    public final ProgressHost host;
    public final int index02;
    public final float num01;

    public ProgressNotifier(ProgressHost progressHost, int index01, int count, int index02, float num01) {
        this.host = progressHost;
        this.index01 = index01;
        this.count = count;
        this.index02 = index02;
        this.num01 = num01;
    }

    @Override
    public final void run() {
        ProgressRef playerView = this.host.ref;
        int index01 = this.index01;
        int count = this.count;
        // The listener is read when run executes, not at construction; a null listener makes run
        // do nothing, and a ref of another ProgressRef type makes the cast throw.
        AdEventListener listener = ((ExoPlayerAdapter) playerView).listener;
        if (listener != null) {
            listener.onProgress(index01, count);
        }
    }
}
