package com.ralmevia.videoplayermy.videoplayer.view;

import app.dialog2.VideoMoreDialog;

/**
 * The player's listener for VideoMoreDialog, which reaches the player through its activity field.
 */
public class ZoomablePlayerScreenActivity2$VideoMoreCallback implements VideoMoreDialog.VideoMoreListener {
    public final ZoomablePlayerScreenActivity2 activity;

    public ZoomablePlayerScreenActivity2$VideoMoreCallback(ZoomablePlayerScreenActivity2 activity) {
        this.activity = activity;
    }
}
