package app.ads2;

/**
 * A video view's hold on its player listener, which its posted updates (CallbackRunnable,
 * ConnectionCloseRunnable, WindowVisibilityTask) read when they run.
 */
public final class VideoListenerHolder {
    public Listener listener;
}
