/*
 * Countdown timer that finishes the player activity when it runs out; its ticks do nothing, so
 * only the total duration matters.
 */
package app.player.ui;

import android.os.CountDownTimer;

import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

public class FinishCountdownTimer extends CountDownTimer {
    public final ZoomablePlayerScreenActivity2 activity;

    /**
     * millisInFuture is the delay before finishing, and countDownInterval only sets how often the
     * empty onTick runs.
     */
    public FinishCountdownTimer(ZoomablePlayerScreenActivity2 activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.finish(); // closes the activity
    }
}
