/*
 * Asks for a new playlist name, reusing the rename layout with changed title, hint and button
 * text. On Create it passes the name and the input field to the listener, which must be a
 * RenameListenerImpl because PlaylistListener declares no methods. Creating the playlist and
 * dismissing the dialog are left to that implementation.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmevia.videoplayermy.R;

import app.audio.RenameListenerImpl;

import androidx.fragment.app.DialogFragment;

@SuppressLint("ValidFragment")
public class PlaylistDialog extends DialogFragment implements View.OnClickListener {

    public Dialog dialog;
    public Button confirmButton, cancelButton;
    public EditText nameInput;
    public PlaylistListener listener;

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_cancle) {
            dismiss();
        } else if (v.getId() == R.id.btn_rename) {
            try {
                // the listener interface declares no methods; the handler lives on the implementation
                ((RenameListenerImpl) listener).onConfirm(v, dialog, nameInput.getText().toString(), nameInput);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * The system calls this when it recreates the fragment; the listener stays null, which
     * onCreate handles.
     */
    public PlaylistDialog() {
    }

    @SuppressLint("ValidFragment")
    public PlaylistDialog(PlaylistListener listener) {
        this.listener=listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog has no listener to create the playlist, so it closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_rename);

        nameInput = dialog.findViewById(R.id.editText);
        // The rename layout is shared, so the field is cleared and given a playlist hint.
        nameInput.setText("");
        nameInput.setHint("Playlist name");

        TextView tv=dialog.findViewById(R.id.tv_rename);
        tv.setText("Create New Playlist");

        confirmButton = dialog.findViewById(R.id.btn_rename);
        cancelButton = dialog.findViewById(R.id.btn_cancle);
        // The layout's confirm button is relabeled; it keeps the btn_rename id that onClick
        // checks.
        confirmButton.setText("Create");

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        return dialog;
    }

    /**
     * A marker type with no methods; onClick casts it to RenameListenerImpl to reach a handler.
     */
    public interface PlaylistListener {
    }
}
