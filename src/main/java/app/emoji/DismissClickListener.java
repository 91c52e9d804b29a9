/*
 * Dialog button handler that closes the dialog it is attached to, whichever button index it
 * receives, and leaves the editor activity open.
 */
package app.emoji;

import android.content.DialogInterface;

import com.ralmevia.videoplayermy.ImageEditer.EditImageActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public final EditImageActivity activity;

    public DismissClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
