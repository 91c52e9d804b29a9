/*
 * Shows a file name for editing, prefilled from the "filename" argument, and hands the edited text
 * to a RenameListener when rename is tapped. One click handler serves both buttons by view id. A
 * text watcher keeps rename disabled while the field is empty.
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
public class RenameDialog2 extends DialogFragment implements View.OnClickListener{
    public Dialog dialog;
    public EditText nameEditText;
    public Button renameButton;
    public Button cancelButton;
    /**
     * Null when the system recreates the dialog through the no-argument constructor.
     */
    public RenameListener listener;




    public RenameDialog2() {
    }

    @SuppressLint("ValidFragment")
    public RenameDialog2(RenameListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog has no listener to rename the file, so it closes.
        if (listener == null) {
            dismiss();
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_cancle) {
            dismiss();
        } else if (view.getId() == R.id.btn_rename) {
            try {
                // The dialog is dismissed only if onRename returns normally. If the listener
                // throws, the exception is logged and the dialog stays open.
                listener.onRename(view, dialog, this.nameEditText.getText().toString());
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialog = new Dialog(requireContext());
        // The feature must be requested before setContentView.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.setContentView(R.layout.dialog_rename);
        this.nameEditText = (EditText) this.dialog.findViewById(R.id.editText);
        // Arguments with a "filename" string must be set before the dialog is shown, because
        // getArguments() returns null when none were set and this line then throws.
        this.nameEditText.setText(getArguments().getString("filename"));
        this.renameButton = (Button) this.dialog.findViewById(R.id.btn_rename);
        this.cancelButton = (Button) this.dialog.findViewById(R.id.btn_cancle);
        this.renameButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        // The watcher is added after the prefill, so setting the initial name does not trigger it.
        // Clearing "clip" to "" disables rename, and typing "c" enables it again.
        this.nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (charSequence.toString().isEmpty()) {
                    RenameDialog2.this.renameButton.setEnabled(false);
                } else if (!RenameDialog2.this.renameButton.isEnabled()) {
                    RenameDialog2.this.renameButton.setEnabled(true);
                }
            }
        });
        return this.dialog;
    }

    public interface RenameListener {
        /**
         * Receives the clicked button, the open dialog and the new name as typed.
         */
        void onRename(View view, Dialog fastReanmeDialog, String str);
    }

}
