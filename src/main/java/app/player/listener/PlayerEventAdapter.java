/*
 * Supplies a do-nothing body for each PlayerEventListener callback shown here, so a subclass can
 * override only the player events it cares about. Each method ignores its arguments and returns at
 * once.
 */
package app.player.listener;

import com.ralmevia.videoplayermy.videoplayer.view.ZoomableVideoPlayer;

import app.player.ui.PlayerEventListener;

public class PlayerEventAdapter implements PlayerEventListener {
    /**
     * Unlike the other callbacks, this one gets only the state code and no player instance.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {

    }

    @Override
    public void onPrepared(ZoomableVideoPlayer player) {

    }

    @Override
    public void onError(ZoomableVideoPlayer player, Exception e) {

    }

    @Override
    public void onLoadingChanged(ZoomableVideoPlayer player, boolean isLoading) {

    }

    @Override
    public void onCompletion(ZoomableVideoPlayer player) {

    }

    @Override
    public void onStart(ZoomableVideoPlayer player) {

    }

    @Override
    public void onPause(ZoomableVideoPlayer player) {

    }

    @Override
    public void onStop(ZoomableVideoPlayer player) {

    }
}
