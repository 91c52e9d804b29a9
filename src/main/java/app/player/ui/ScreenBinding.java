/*
 * Host for the recent queue dialog that holds the player activity; DelayedUpdateTask reaches the
 * activity through it.
 */
package app.player.ui;

import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

import app.dialog2.RecentQueueDialog;

public class ScreenBinding implements RecentQueueDialog.DialogHost {
    public final ZoomablePlayerScreenActivity2 activity;

    public ScreenBinding(ZoomablePlayerScreenActivity2 activity) {
        this.activity = activity;
    }


}
