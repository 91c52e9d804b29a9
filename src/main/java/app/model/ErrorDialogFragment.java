/*
 * Dialog fragment that shows whatever Dialog was put in its public dialog field and passes cancel
 * events on to cancelListener, if one is set.
 */
package app.model;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ErrorDialogFragment extends DialogFragment {
    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    /**
     * Set dialog before the fragment is shown: if it is still null, dialog display is turned off,
     * so the null return here never gets shown.
     */
    public Dialog onCreateDialog(Bundle bundle) {
        if (this.dialog == null) {
            setShowsDialog(false);
        }
        return this.dialog;
    }

    public void show(FragmentManager pagerContainer, String tag) {
        super.show(pagerContainer, tag);
    }

    public void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }
}
