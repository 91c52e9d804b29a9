/*
 * Click handler that appends the digits of a button's label to the activity's time input, with no
 * leading zeros and no more than maxDigits, then updates the time display.
 */
package app.player.ui;

import android.view.View;
import android.widget.Button;

import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

public class DigitClickListener implements View.OnClickListener {
    public final ZoomablePlayerScreenActivity2 activity;

    public DigitClickListener(ZoomablePlayerScreenActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a Button, and a non-digit character in its label throws
        // IllegalArgumentException after any earlier digits have already been appended.
        CharSequence text = ((Button) v).getText();
        ZoomablePlayerScreenActivity2.TimeInput timeInput = activity.timeInput;
        for (int i = 0; i < text.length(); i++) {
            char digit = text.charAt(i);
            if (!Character.isDigit(digit)) {
                throw new IllegalArgumentException("Only numbers are allowed");
            }
            // drop leading zeros before appending
            while (timeInput.digits.length() > 0 && timeInput.digits.charAt(0) == '0') {
                timeInput.digits.deleteCharAt(0);
            }
            // A digit is added only while the buffer is under maxDigits, and a '0' is skipped on
            // an empty buffer: pressing 0 on empty input leaves it empty, while 5 then 0 gives 50.
            if (timeInput.digits.length() < timeInput.maxDigits && (timeInput.digits.length() > 0 || digit != '0')) {
                timeInput.digits.append(digit);
            }
            timeInput.refresh();
        }
        activity.updateTimeDisplay();
    }
}
