/*
 * Dialog button handler that finishes the editor activity it was built with, whichever button
 * index triggered it.
 */
package app.emoji;

import android.content.DialogInterface;

import com.ralmevia.videoplayermy.ImageEditer.EditImageActivity;

public class FinishClickListener implements DialogInterface.OnClickListener {

    public final EditImageActivity activity;

    public FinishClickListener(EditImageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
