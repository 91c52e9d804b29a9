/*
 * A yes/no dialog, built from the dialog_exit layout, for leaving the app. The listener passed to
 * the constructor is its only link to an activity. When the system recreates the dialog, onCreate
 * dismisses it before the buttons are wired. Yes closes the activity's task and no only closes the
 * dialog.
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

import com.ralmevia.videoplayermy.MainActivity;
import com.ralmevia.videoplayermy.R;

import androidx.fragment.app.DialogFragment;

/**
 * Confirms exiting the app. The listener must be a MainActivity.ExitCallback, whose activity is
 * finished on "yes".
 */
@SuppressLint("ValidFragment")
public class ExitDialog extends DialogFragment {

   public Dialog dialog;
   /**
    * Set only through the constructor that takes a listener, so it stays null for an instance
    * built with the no-argument constructor.
    */
   public ExitListener listener;
   public TextView titleView;
   public TextView subtextView;
   public Button yesButton;
   public Button noButton;


    /**
     * The system uses this constructor when it recreates the fragment, which leaves listener null
     * for onCreate to catch.
     */
    public ExitDialog() {
    }

    public ExitDialog(ExitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog has no activity to finish, so it closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        // Only the layout's own background shows.
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.setContentView(R.layout.dialog_exit);
        // The window wraps the layout, so the dialog takes only the size of its content.
        this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.titleView = (TextView) this.dialog.findViewById(R.id.tv_title);
        this.subtextView = (TextView) this.dialog.findViewById(R.id.tv_subtext);
        this.yesButton = (Button) this.dialog.findViewById(R.id.btn_yes);
        this.noButton = (Button) this.dialog.findViewById(R.id.btn_no);
        this.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException for any ExitListener that is not a
                // MainActivity.ExitCallback.
                MainActivity.ExitCallback callback = (MainActivity.ExitCallback) listener;

                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity, so more than the current screen goes away.
                callback.activity.finishAffinity();
                callback.activity.finish();
            }
        });

        this.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((MainActivity.ExitCallback) listener) == null) {
                    throw null;
                }
                // No only closes the dialog, and the activity keeps running.
                dialog.dismiss();
            }
        });
        return this.dialog;
    }

    public interface ExitListener {
    }
}
