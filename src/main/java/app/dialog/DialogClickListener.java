/*
 * Click handler that dismisses the dialog and then asks the holder's SubtitleController to run
 * task 3, whichever button was pressed.
 */
package app.dialog;

import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {
    public final DialogHolder dialogHolder;

    public DialogClickListener(DialogHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        dialogHolder.callback.runTask(3);
    }

}
