/*
 * Offers more options while a video plays: choose a local subtitle, download subtitles, or close.
 * The listener from the constructor must be a ZoomablePlayerScreenActivity2$VideoMoreCallback,
 * because both actions cast it to reach the player activity, its current video and its path.
 * Besides the close row, Back and a touch outside the window also close the dialog.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.subtitle.videoplayer.screens.downloadSubtitles.DownloadSubtitlesActivity;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2$VideoMoreCallback;

import java.io.File;

import androidx.fragment.app.DialogFragment;
import app.model.MovieInfo;
import app.ui.TimeUtils;

@SuppressLint("ValidFragment")
public class VideoMoreDialog extends DialogFragment {

    //..VARIABLE
    public Dialog dialog;
    public VideoMoreListener listener;

    public interface VideoMoreListener {

    }

    public VideoMoreDialog() {
    }

    public VideoMoreDialog(VideoMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog has no player for its items to act on, so it closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog from super is replaced by a new title-less one. The feature request has to
        // come before setContentView.
        super.onCreateDialog(savedInstanceState);
        // .. VARIABLE
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_videoplayer_more);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // ..ASSIGN
        TextView tv_show = (TextView) dialog.findViewById(R.id.tv_show);
        TextView tv_subtitle = (TextView) dialog.findViewById(R.id.tv_subtitle);
        RelativeLayout rl_close = (RelativeLayout) dialog.findViewById(R.id.rl_close);

        // ..CLICK
        tv_show.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The listener holds the player activity. The chooser opens first, and this
                // dialog is dismissed afterwards.
                ZoomablePlayerScreenActivity2.openSubtitleChooser(
                        ((ZoomablePlayerScreenActivity2$VideoMoreCallback) VideoMoreDialog.this.listener).activity);
                dialog.dismiss();
            }
        });

        tv_subtitle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Here the dialog is dismissed first, and the download screen starts after that.
                ZoomablePlayerScreenActivity2$VideoMoreCallback callback =
                        (ZoomablePlayerScreenActivity2$VideoMoreCallback) VideoMoreDialog.this.listener;
                dialog.dismiss();
                ZoomablePlayerScreenActivity2 activity = callback.activity;
                String title = activity.currentVideo.title;
                // The download screen receives a MovieInfo built from the current video's title,
                // its path, and the file's length in bytes as a Double (0 for a missing file). It
                // also receives the file name passed through TimeUtils.cleanName.
                DownloadSubtitlesActivity.start(activity,
                        new MovieInfo(title, callback.activity.videoPath,
                                Double.valueOf(new File(callback.activity.videoPath).length())),
                        TimeUtils.cleanName(new File(callback.activity.videoPath).getName()));
            }
        });

        rl_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // ..SETTING THE DIALOG
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }
}
