/*
 * Click handler that removes the last typed digit from the activity's time input, then refreshes
 * the input and the shown time.
 */
package app.player.ui;

import android.view.View;

import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

public class BackspaceClickListener implements View.OnClickListener {
    public final ZoomablePlayerScreenActivity2 activity;

    public BackspaceClickListener(ZoomablePlayerScreenActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ZoomablePlayerScreenActivity2.TimeInput timeInput = activity.timeInput;
        // The length guard keeps deleteCharAt from throwing on an empty buffer, and the refresh
        // calls below still run in that case.
        if (timeInput.digits.length() > 0) {
            StringBuilder digits = timeInput.digits;
            digits.deleteCharAt(digits.length() - 1);
        }
        timeInput.refresh();
        activity.updateTimeDisplay();
    }
}
