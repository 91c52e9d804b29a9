/*
 * Callbacks for the video player's lifecycle: errors, preparation, start, pause, completion, stop,
 * loading changes and playback state codes.
 */
package app.player.ui;

import com.ralmevia.videoplayermy.videoplayer.view.ZoomableVideoPlayer;

public interface PlayerEventListener {
    void onError(ZoomableVideoPlayer videoPlayer, Exception error);

    void onPrepared(ZoomableVideoPlayer videoPlayer);

    void onStart(ZoomableVideoPlayer videoPlayer);

    void onPause(ZoomableVideoPlayer videoPlayer);

    void onCompletion(ZoomableVideoPlayer videoPlayer);

    void onStop(ZoomableVideoPlayer videoPlayer);

    /**
     * This callback gets only the state code, without the player instance.
     */
    void onPlaybackStateChanged(int state);

    void onLoadingChanged(ZoomableVideoPlayer videoPlayer, boolean isLoading);
}
