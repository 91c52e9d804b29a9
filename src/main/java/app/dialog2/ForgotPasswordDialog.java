/*
 * A full-screen recovery prompt for a forgotten PIN. It reads the saved question index and answer
 * from the "ForgetPin" preferences and shows the matching question. It compares the typed answer
 * with the saved one without regard to case. The result and the dialog go to the listener, cast to
 * PinCallback, and that callback decides what happens next. The dialog never dismisses itself
 * after a check, only on cancel.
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
import android.widget.TextView;

import com.ralmevia.videoplayermy.R;

import androidx.fragment.app.DialogFragment;
import pin.PinCallback;

import java.util.ArrayList;

public class ForgotPasswordDialog extends DialogFragment {
    public Dialog dialog;
    /**
     * Must be a PinCallback at run time, because the done button casts it before reporting.
     */
    public ForgotPasswordListener listener;
    public TextView hintText;
    public EditText keyEditText;
    public Button doneButton;
    public Button cancelButton;


    public interface ForgotPasswordListener {
    }

    public ForgotPasswordDialog() {
    }

    public ForgotPasswordDialog(ForgotPasswordListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog has no listener to report the answer to, so it closes.
        if (listener == null) {
            dismiss();
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);

        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.setContentView(R.layout.dialog_forgetpassword);
        // The dialog fills the screen.
        this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // When nothing has been saved, the question index defaults to 0.
        SharedPreferences pre = requireContext().getSharedPreferences("ForgetPin", Context.MODE_PRIVATE);
        // Indexes the five-entry questions list below, so a stored value outside 0 to 4 makes
        // questions.get throw IndexOutOfBoundsException.
        int selectIndex = pre.getInt("recoveryQuetion", 0);
        String answer = pre.getString("setAns", "");
        // The list order must match the indices saved under recoveryQuetion; for example, index 2
        // shows the favorite food question.
        ArrayList<String> questions = new ArrayList<>();
        questions.add("Whats your father name ?");
        questions.add("Whats your First School name ?");
        questions.add("Whats your favorite Food ?");
        questions.add("Whats your favorite Actor ?");
        questions.add("Whats your favorite Actress ?");

        this.keyEditText = (EditText) this.dialog.findViewById(R.id.get_security_key);
        this.hintText = (TextView) this.dialog.findViewById(R.id.tv);
        this.doneButton = (Button) this.dialog.findViewById(R.id.done);
        this.cancelButton = (Button) this.dialog.findViewById(R.id.cancel);

        this.hintText.setText(questions.get(selectIndex));
        // Done is enabled by any edit, including deleting back to an empty field, and nothing here
        // disables it again.
        this.keyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                charSequence.toString().length();
                ForgotPasswordDialog.this.doneButton.setEnabled(true);
            }
        });
        this.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The saved answer is read once when the dialog is built, so a change to the
                // preferences while it is open is not seen.
                String str = answer;

                // Case is ignored, so a saved "Pizza" matches a typed "pizza".
                if (str.toString().equalsIgnoreCase(keyEditText.getText().toString())) {
                    ForgotPasswordListener callback = listener;
                    Dialog gHRoundedCornerDialog = dialog;

                    ((PinCallback) callback).onAnswerChecked(gHRoundedCornerDialog, true);
                    return;
                }

                ForgotPasswordListener callback = listener;
                Dialog gHRoundedCornerDialog = dialog;

                ((PinCallback) callback).onAnswerChecked(gHRoundedCornerDialog, false);
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without reporting anything to the listener.
                dialog.dismiss();
            }
        });
        return this.dialog;
    }

}
