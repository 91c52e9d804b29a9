/*
 * Click handler that dismisses the dialog passed to its constructor, whichever view was clicked,
 * and also keeps a reference to the player activity.
 */
package app.player.ui;

import android.app.Dialog;
import android.view.View;

import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

public class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public final ZoomablePlayerScreenActivity2 activity;

    public DismissClickListener(ZoomablePlayerScreenActivity2 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
