/*
 * Handles a tap on a video folder card's delete icon by opening a confirmation dialog tied to a
 * VideoDeleteConfirmListener, which uses this listener's adapter and position to find the folder
 * and its activity.
 */
package com.ralmevia.videoplayermy.Lockmodule.uses;

import android.os.Bundle;
import android.view.View;

import app.dialog2.DeleteConfirmDialog;

public class VideoDeleteClickListener implements View.OnClickListener {
    public final UnhideoVideoActivity.VideoFolderAdapter adapter;
    public final int position;

    public VideoDeleteClickListener(UnhideoVideoActivity.VideoFolderAdapter adapter2, int i) {
        this.adapter = adapter2;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        DeleteConfirmDialog deleteVideoConfirm = new DeleteConfirmDialog(new VideoDeleteConfirmListener(this));
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        deleteVideoConfirm.setArguments(bundle);
        // Not cancelable, so back presses and taps outside leave the dialog open until one of its
        // listener callbacks dismisses it.
        deleteVideoConfirm.setCancelable(false);
        deleteVideoConfirm.show(this.adapter.activity.getSupportFragmentManager(), "");
    }
}
