package app.player.ui;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

import app.util.MiscUtils;

public class StartTimerClickListener implements View.OnClickListener {
    public final ZoomablePlayerScreenActivity2 activity;

    public final Dialog dialog;

    public StartTimerClickListener(ZoomablePlayerScreenActivity2 activity, Dialog dialog) {
        this.activity = activity;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Log.e("Tag", MiscUtils.newBuilderWithString("Duretion--").append(activity.timeInputToMillis()).toString());

        // Starts a timer that closes the player after the entered duration, ticking every second.
        // A timer set before is cancelled, so only the latest one runs.
        long millis = activity.timeInputToMillis();
        if (activity.sleepTimer != null) activity.sleepTimer.cancel();
        activity.sleepTimer = new FinishCountdownTimer(activity, millis, 1000L).start();

        dialog.dismiss();
    }
}
