/*
 * Dialog click handler that launches a stored resolution intent for a result and dismisses the
 * dialog on every exit.
 */
package app.account.internal;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

public abstract class RedirectDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // This instance must also be a PendingResolution, since a failed cast throws
            // ClassCastException, which is not caught here.
            final PendingResolution pending = (PendingResolution) this;
            final Intent intent = pending.intent;
            if (intent != null) {
                pending.activity.startActivityForResult(intent, pending.requestCode);
            }
        } catch (final ActivityNotFoundException e) {
            // A missing target activity is only logged, and the finally block still dismisses the
            // dialog.
            Log.e("DialogRedirect", "Failed to start resolution intent", e);
        } finally {
            dialog.dismiss();
        }
    }
}
