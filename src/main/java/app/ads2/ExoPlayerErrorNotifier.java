/*
 * A Runnable that reports an error message to the listener of a VideoListenerHolder under a fixed
 * error label, for posting to another thread.
 */
package app.ads2;

public final class ExoPlayerErrorNotifier
implements Runnable {
    public final String errorMessage;
    public final VideoListenerHolder listenerHolder;

    public ExoPlayerErrorNotifier(VideoListenerHolder listenerHolder, String errorMessage) {
        this.listenerHolder = listenerHolder;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        VideoListenerHolder listenerHolder = this.listenerHolder;
        String errorMessage = this.errorMessage;
        // The listener is read when run executes, not when the runnable is built, so one attached
        // or removed in between is respected; with none attached, nothing happens.
        Listener listener = listenerHolder.listener;
        if (listener != null) {
            listener.onError("ExoPlayerAdapter error", errorMessage);
        }
    }
}
