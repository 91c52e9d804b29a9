package app.ads2;

/**
 * Told what an ad's video player does: prepared, playing, paused, ended, each new frame, video
 * size changes, errors, and the player view's window visibility.
 */
public interface Listener {
    /** The video is prepared. */
    void onEvent();

    /** Playback started. */
    void invoke();

    /** Playback paused. */
    void close();

    /** Playback reached the end. */
    void onFrame();

    /** The video size is known or changed. */
    void onChanged(int width, int height);

    void onError(String what, String extra);

    void onWindowVisibilityChanged(int visibility);
}
