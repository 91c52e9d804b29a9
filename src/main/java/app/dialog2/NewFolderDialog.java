/*
 * Asks for a folder name and passes it to FolderNameListener when OK is pressed; the dialog
 * creates no folder itself. A text watcher keeps OK disabled while the field is empty, and onClick
 * routes the two buttons. The listener gets the entered name and this dialog, so it can act on the
 * name and close the dialog.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.ralmevia.videoplayermy.R;

import androidx.fragment.app.DialogFragment;

@SuppressLint("ValidFragment")
public class NewFolderDialog extends DialogFragment implements View.OnClickListener {

    public Dialog dialog;
    public EditText nameInput;
    public Button okButton, cancelButton;
    public FolderNameListener listener;

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_cancle) {
            dismiss();
        } else if (v.getId() == R.id.btn_ok) {

            try {
                if (listener != null) {
                    // If the listener or the dismiss throws, the exception is printed and the
                    // dismiss below is skipped, so the dialog stays open.
                    listener.onConfirm(v, dialog, nameInput.getText().toString());
                }
                // This runs even when the listener has already dismissed the dialog, as
                // FileBrowserDialog's callback does.
                dialog.dismiss();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }

        }
    }

    /**
     * Used when the system recreates the fragment; the listener is then null and OK only closes
     * the dialog.
     */
    public NewFolderDialog() {
    }

    @SuppressLint("ValidFragment")
    public NewFolderDialog(FolderNameListener listener) {
        this.listener=listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog without a title bar, so only the layout's content shows.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_newfolder);

        nameInput = dialog.findViewById(R.id.editText);

        okButton = dialog.findViewById(R.id.btn_ok);
        cancelButton = dialog.findViewById(R.id.btn_cancle);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // the OK button is only usable while a name has been entered
                if (s.toString().isEmpty()) {
                    // The watcher fires only on changes, so before the first edit the OK button
                    // keeps whatever enabled state the layout gives it.
                    okButton.setEnabled(false);
                } else if (!okButton.isEnabled()) {
                    okButton.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return dialog;
    }

    public interface FolderNameListener{
        void onConfirm(View view, Dialog dialog, String folderName);
    }
}
