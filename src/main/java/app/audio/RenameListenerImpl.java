package app.audio;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.dialog2.PlaylistDialog;

/**
 * The handler of PlaylistDialog's "Create" button: it gets the dialog and the typed name, and
 * closes the dialog itself when the name is taken.
 */
public abstract class RenameListenerImpl implements PlaylistDialog.PlaylistListener {
    public abstract void onConfirm(View view, Dialog dialog, String name, EditText input);
}
