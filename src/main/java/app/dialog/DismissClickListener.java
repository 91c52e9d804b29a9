/*
 * Click handler that only dismisses the dialog, whichever button was pressed, and does not keep
 * the holder it is given.
 */
package app.dialog;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(DialogHolder dialogHolder) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
