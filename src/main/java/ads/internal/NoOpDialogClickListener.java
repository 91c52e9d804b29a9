/*
 * One shared INSTANCE serves as a dialog button listener that does nothing when clicked.
 */
package ads.internal;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    public static final DialogInterface.OnClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        // Do nothing.
    }
}
