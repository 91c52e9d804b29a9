package app.model;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import app.ui.BaseDialogFragment;
import app.ui.PagerContainer;

public class ErrorDialogFragment extends BaseDialogFragment {
    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    public Dialog onCreateDialog(Bundle bundle) {
        if (this.dialog == null) {
            showsDialog = false;
        }
        return this.dialog;
    }

    public void show(PagerContainer pagerContainer, String tag) {
        super.show(pagerContainer, tag);
    }

    public void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }
}
