package app.ads2;

/**
 * Releases a loaded engine for ResponseListener: its Transport destroys it once no loader holds it
 * any more.
 */
public final class ResponseReleaseTask implements Runnable {
    public final ResponseListener listener;

    public ResponseReleaseTask(ResponseListener listener, PlaybackEngine engine) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.owner.markDestroyable();
    }
}
