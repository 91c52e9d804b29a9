/*
 * Dialog click listener that tells its owning request the user refused, by passing a fixed denial
 * message to showMessage whichever button was clicked.
 */
package app.ads2;

import android.content.DialogInterface;

public final class ClickCancelListener implements DialogInterface.OnClickListener {
    public final BaseRequest owner;

    public ClickCancelListener(BaseRequest callback2) {
        this.owner = callback2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.showMessage("Operation denied by user.");
    }
}
