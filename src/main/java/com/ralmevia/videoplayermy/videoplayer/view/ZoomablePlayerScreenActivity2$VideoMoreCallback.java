package com.ralmevia.videoplayermy.videoplayer.view;

import app.dialog2.VideoMoreDialog;

/**
 * The player's listener for VideoMoreDialog, which reaches the player through this$0 (the name a
 * compiled inner class gives its outer instance).
 */
public class ZoomablePlayerScreenActivity2$VideoMoreCallback implements VideoMoreDialog.VideoMoreListener {
    public final ZoomablePlayerScreenActivity2 this$0;

    public ZoomablePlayerScreenActivity2$VideoMoreCallback(ZoomablePlayerScreenActivity2 activity) {
        this.this$0 = activity;
    }
}
