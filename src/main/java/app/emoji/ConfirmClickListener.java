/*
 * Dialog button handler that starts a save by passing its EditImageActivity to the static
 * triggerSave, whichever button index it receives.
 */
package app.emoji;

import android.content.DialogInterface;

import com.ralmevia.videoplayermy.ImageEditer.EditImageActivity;

public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final EditImageActivity activity;

    public ConfirmClickListener(EditImageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        EditImageActivity.triggerSave(activity);
    }
}
