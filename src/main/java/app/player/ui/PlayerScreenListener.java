/*
 * Listener for the audio track dialog that keeps a reference to the player activity it was created
 * for.
 */
package app.player.ui;

import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

import app.dialog2.AudioTrackDialog;

public class PlayerScreenListener implements AudioTrackDialog.AudioTrackSelectListener {
    public final ZoomablePlayerScreenActivity2 activity;

    public PlayerScreenListener(ZoomablePlayerScreenActivity2 activity) {
        this.activity = activity;
    }
}
