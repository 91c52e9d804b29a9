/*
 * Click handler that empties the activity's time input digits, then refreshes the input and the
 * shown time.
 */
package app.player.ui;

import android.view.View;

import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

public class ClearClickListener implements View.OnClickListener {
    public final ZoomablePlayerScreenActivity2 activity;

    public ClearClickListener(ZoomablePlayerScreenActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ZoomablePlayerScreenActivity2.TimeInput timeInput = activity.timeInput;
        // This truncates the existing builder in place rather than replacing the one held by
        // timeInput.
        timeInput.digits.setLength(0);
        timeInput.refresh();
        activity.updateTimeDisplay();
    }
}
