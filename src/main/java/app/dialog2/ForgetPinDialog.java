/*
 * Sets up PIN recovery: the user picks one of five fixed security questions from a NiceSpinner and
 * types an answer. A text watcher keeps the Done button enabled only while the answer is long
 * enough. Done writes the question's index, the answer and a flag into the "ForgetPin" shared
 * preferences, then closes the dialog.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ralmevia.videoplayermy.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import androidx.fragment.app.DialogFragment;

public class ForgetPinDialog extends DialogFragment {

    //..VARIABLE
    public Dialog dialog;
    public Button doneButton;
    public EditText keyEdit;

    public interface ForgetPinListener {

    }

    public ForgetPinDialog() {
    }

    public ForgetPinDialog(ForgetPinListener listener) {


    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.setContentView(R.layout.dialog_createforgetpin);
        this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the spinner's selected index is saved, so the order of this list gives a stored
        // index its meaning. Reordering the list or inserting into it would make an index saved
        // earlier name a different question.
        List<String> dataset = new ArrayList();
        dataset.add("Whats your father name ?");
        dataset.add("Whats your First School name ?");
        dataset.add("Whats your favorite Food ?");
        dataset.add("Whats your favorite Actor ?");
        dataset.add("Whats your favorite Actress ?");
        final NiceSpinner niceSpinner = (NiceSpinner) this.dialog.findViewById(R.id.nice_spinner);
        niceSpinner.attachDataSource(new LinkedList(dataset));
        this.keyEdit = (EditText) this.dialog.findViewById(R.id.get_security_key);
        this.doneButton = (Button) this.dialog.findViewById(R.id.done);
        this.keyEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Answers need at least five characters. With "abcd" the button stays disabled and a
            // toast appears; the fifth character enables it. The toast repeats on every change
            // while the text is empty or 1 to 4 characters long. Before any typing, the button
            // keeps whatever state the layout gives it.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 4) {
                    ForgetPinDialog.this.doneButton.setEnabled(true);
                } else {
                    Toast.makeText(ForgetPinDialog.this.getActivity(), "Please set Character more than 4", Toast.LENGTH_SHORT).show();
                    ForgetPinDialog.this.doneButton.setEnabled(false);
                }
            }
        });
        this.doneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The key names, including the spelling "recoveryQuetion", must match whatever
                // reads them back.
                SharedPreferences preferences = ForgetPinDialog.this.getActivity().getSharedPreferences("ForgetPin", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("recoveryQuetion", niceSpinner.getSelectedIndex());
                editor.putString("setAns", ForgetPinDialog.this.keyEdit.getText().toString());
                editor.putBoolean("setpassword", true);
                // commit() writes synchronously, so the question, answer and flag are stored
                // before the dialog closes.
                editor.commit();
                ForgetPinDialog.this.dialog.dismiss();
            }
        });
        return this.dialog;
    }
}
