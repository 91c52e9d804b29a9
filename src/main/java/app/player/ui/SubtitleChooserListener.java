/*
 * Handles a choice in the subtitle dialog: index -1 turns subtitles off, and any other index loads
 * that entry of subtitleFiles. In both cases the choice is saved through MainApplication under the
 * video's file name, the dialog is dismissed and the window returns to full screen.
 */
package app.player.ui;

import android.app.Dialog;
import android.view.View;

import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.videoplayer.subtitle.ZoomableCaptionsView;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeMap;

import app.dialog2.SubtitleSelectDialog;

public class SubtitleChooserListener implements SubtitleSelectDialog.SubtitleSelectListener {
    public final ZoomablePlayerScreenActivity2 activity;

    /**
     * Holds subtitle file paths as Strings, indexed by the position selected in the dialog.
     */
    public final ArrayList subtitleFiles;

    public SubtitleChooserListener(ZoomablePlayerScreenActivity2 activity, ArrayList subtitleFiles) {
        this.activity = activity;
        this.subtitleFiles = subtitleFiles;
    }

    public void onSubtitleSelected(Dialog dialog, int selectedIndex) {
        // The index is stored before the branch, so -1 is recorded too when subtitles are turned
        // off.
        activity.selectedSubtitleIndex = selectedIndex;

        if (selectedIndex == -1) {
            // The key is the video's file name without its directory, and an empty path records
            // that no subtitle is chosen.
            MainApplication.setSubTitle(activity, new File(activity.filePath).getName(), "");
            ZoomableCaptionsView captionsView = activity.videoPlayer.captionsView;

            // to clear subtitles
            captionsView.subtitles = null;
            captionsView.cues = new TreeMap<>();
        } else {
            MainApplication.setSubTitle(activity, new File(activity.filePath).getName(), new File((String) subtitleFiles.get(selectedIndex)).getAbsolutePath());
            // Every chosen file is parsed as SubRip, whatever its extension.
            activity.videoPlayer.loadSubtitles(new File((String) subtitleFiles.get(selectedIndex)), ZoomableCaptionsView.SubtitleFormat.SUBRIP);
        }
        dialog.dismiss();
        // back to full screen
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
        );
    }
}
