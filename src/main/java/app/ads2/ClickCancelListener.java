package app.ads2;

import android.content.DialogInterface;

/**
 * Any button on the dialog reports the same denial to owner; the button index is ignored.
 */
public final class ClickCancelListener implements DialogInterface.OnClickListener {
    public final Callback2 owner;

    public ClickCancelListener(Callback2 callback2) {
        this.owner = callback2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.onFailure("Operation denied by user.");
    }
}
