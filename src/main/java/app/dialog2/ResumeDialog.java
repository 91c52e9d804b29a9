/*
 * Asks whether to resume a video or start it over, and shows the video's file name as the title.
 * The listener and path come from the constructor. Each choice goes to the ResumeListener along
 * with the dialog, and the dialog does not close itself; closing is left to the listener.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralmevia.videoplayermy.R;

import java.io.File;

import androidx.fragment.app.DialogFragment;

@SuppressLint("ValidFragment")
public class ResumeDialog extends DialogFragment {

    //..VARIABLE
    public String path;
    public Dialog dialog;
    public TextView resumeView;
    public ResumeListener listener;
    public TextView startOverView;
    public TextView titleView;

    public interface ResumeListener {

        void onStartOver(Dialog dialog);

        void onResume(Dialog dialog, int position);
    }

    public ResumeDialog() {
    }

    public ResumeDialog(ResumeListener listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog has no video path and no listener, so it closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_resume_video);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // path must be non-null, because the File constructor throws on null. Only the last name
        // segment appears as the title.
        File file = new File(path);

        titleView = (TextView) dialog.findViewById(R.id.tv_title);
        startOverView = (TextView) dialog.findViewById(R.id.tv_start_over);
        resumeView = (TextView) dialog.findViewById(R.id.tv_resume);

        // ..SETTING THE DATA
        titleView.setText(file.getName());

        startOverView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                listener.onStartOver(dialog);
            }
        });

        resumeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Resume always passes the fixed position 500 rather than a value read from the
                // video.
                listener.onResume(dialog, 500);
            }
        });
        return dialog;
    }
}
