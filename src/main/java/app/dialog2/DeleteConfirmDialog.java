/*
 * Asks the user to confirm a delete and hands the answer to a DeleteListener. The title depends on
 * an int stored under "type" in the fragment's arguments, so setArguments must be called before
 * the dialog is created. Either button passes itself and the dialog to the listener when one is
 * set, and closes the dialog only when none is.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralmevia.videoplayermy.R;

import androidx.fragment.app.DialogFragment;

@SuppressLint("ValidFragment")
public class DeleteConfirmDialog extends DialogFragment {

    //..VARIABLE
    public Dialog dialog;
    public Button cancelButton;
    public Button deleteButton;
    public DeleteListener listener;
    public TextView subtextView;
    public TextView titleView;

    public interface DeleteListener {

        void cancelDelete(View view, Dialog dialog);

        void confirmDelete(View view, Dialog dialog);
    }

    public DeleteConfirmDialog() {
    }

    public DeleteConfirmDialog(DeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog made by super is kept here; it is only restyled and given its content.
        this.dialog = super.onCreateDialog(savedInstanceState);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.setContentView(R.layout.dialog_delete);
        this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.titleView = (TextView) this.dialog.findViewById(R.id.tv_title);
        this.subtextView = (TextView) this.dialog.findViewById(R.id.tv_subtext);
        this.deleteButton = (Button) this.dialog.findViewById(R.id.btn_delete);
        this.cancelButton = (Button) this.dialog.findViewById(R.id.btn_cancle);

        // ..SETTING THE DATA
        if (getArguments().getInt("type", 0) == 0) {

            this.titleView.setText("Delete this Video?");

        } else if (getArguments().getInt("type", 0) == 1) {

            this.titleView.setText("Delete this Photo?");

        } else if (getArguments().getInt("type", 0) == 2) {

            this.titleView.setText("Delete this Music?");

        } else if (getArguments().getInt("type", 0) == 3) {

            this.titleView.setText("Delete this Hide Media?");
        }


        // ..CLICK
        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With no listener, as when the fragment is rebuilt through the no-argument
                // constructor, the button only closes the dialog.
                if (DeleteConfirmDialog.this.listener == null) {
                    dismiss();
                    return;
                }
                // When a listener is set, nothing in this class dismisses the dialog; the listener
                // receives it to close.
                DeleteConfirmDialog.this.listener.confirmDelete(DeleteConfirmDialog.this.deleteButton, DeleteConfirmDialog.this.dialog);
            }
        });


        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (DeleteConfirmDialog.this.listener == null) {
                    dismiss();
                    return;
                }
                DeleteConfirmDialog.this.listener.cancelDelete(DeleteConfirmDialog.this.cancelButton, DeleteConfirmDialog.this.dialog);
            }
        });

        return this.dialog;
    }
}
