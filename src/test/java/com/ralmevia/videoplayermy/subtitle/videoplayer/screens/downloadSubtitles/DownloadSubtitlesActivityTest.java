/*
 * Robolectric tests drive the subtitle download screen the way a user reaches it: every test plays
 * sample.mp4 in the player, opens the toolbar's subtitle menu, taps the subtitle entry of the more
 * dialog, and builds the download activity from the intent the player started. With local servers
 * over the samples, the tests wait for the spinner and list to fill, tap the single result, and
 * check the saved file, the result intent and a repeat download. Without servers, the test checks
 * the no-subtitles message.
 */
package com.ralmevia.videoplayermy.subtitle.videoplayer.screens.downloadSubtitles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.start.Device;
import com.ralmevia.videoplayermy.start.Servers;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.dialog2.SubtitleSelectDialog;
import app.dialog2.VideoMoreDialog;

@RunWith(RobolectricTestRunner.class)
public class DownloadSubtitlesActivityTest {
    /**
     * Stays null in a test that starts no servers, which is why stopServers checks it first.
     */
    private Servers servers;
    /**
     * Kept so moreDialog can reopen the player's menu after the download activity has finished.
     */
    private ZoomablePlayerScreenActivity2 player;

    @After
    public void stopServers() {
        if (servers != null) servers.stop();
    }

    @Test
    public void findsTheVideosSubtitleByItsHashAndDownloadsIt() throws Exception {
        File samples = new File(Servers.sample("subtitles"));
        DownloadSubtitlesActivity activity = openWithServers(samples);
        Spinner languages = activity.findViewById(R.id.languageSelectorSpinner);
        RecyclerView list = activity.findViewById(R.id.subtitle_list);
        // Loading is asynchronous, so this polls until both adapters exist and the list holds
        // exactly one result.
        Servers.await(() -> languages.getAdapter() != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Reads the spinner item at position 1, not position 0.
        assertEquals("English", languages.getAdapter().getItem(1).toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Servers.await(() -> activity.presenter.downloadDone);
        // subtitlePath is relative to the app's files directory.
        File saved = new File(activity.getFilesDir(), activity.presenter.subtitlePath);
        assertTrue(saved.getName(), saved.getName().endsWith("[sample].srt"));
        // The saved text must equal sample.en.srt exactly.
        assertEquals(Files.readString(new File(samples, "sample.en.srt").toPath()), Files.readString(saved.toPath()));

        // Going back finishes the activity and sets a result intent with the downloaded flag and
        // the file name.
        activity.onBackPressed();
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("areNewSubtitlesDownloaded", false));
        assertEquals(activity.presenter.subtitlePath, result.getStringExtra("NewSubtitleFileName"));
        assertTrue(activity.isFinishing());
        // The player's subtitle chooser offers the downloaded file.
        moreDialog().dialog.findViewById(R.id.tv_show).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SubtitleSelectDialog chooser = (SubtitleSelectDialog) player.getSupportFragmentManager().findFragmentByTag("");
        // The chooser lists absolute paths, so it is compared with the saved file's absolute path.
        assertTrue(chooser.subtitlePaths.contains(saved.getAbsolutePath()));
    }

    @Test
    public void downloadingItAgainRewritesTheSameFile() throws Exception {
        DownloadSubtitlesActivity activity = openWithServers(new File(Servers.sample("subtitles")));
        RecyclerView list = activity.findViewById(R.id.subtitle_list);
        Servers.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Servers.await(() -> activity.presenter.downloadDone);
        String first = activity.presenter.subtitlePath;

        // Resets the flag so the await below waits for the second download instead of passing at
        // once.
        activity.presenter.downloadDone = false;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping an already downloaded result shows an alert, and its positive button lets the
        // download go ahead.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Servers.await(() -> activity.presenter.downloadDone);
        // An unchanged path means the same file was rewritten rather than saved under a new name.
        assertEquals(first, activity.presenter.subtitlePath);
    }

    @Test
    public void withoutTheServerItSaysSo() throws Exception {
        // Only device storage is prepared, so the lookup has no server to reach.
        File storage = Device.setUp(new File(Servers.sample("subtitles")));
        DownloadSubtitlesActivity activity = open(new File(storage, "sample.mp4"));
        TextView message = activity.findViewById(R.id.noSubtitlesText);
        Servers.await(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.text_no_subtitles), message.getText().toString());
    }

    /** For sample.mp4, with the subtitle and apps servers serving the samples. */
    private DownloadSubtitlesActivity openWithServers(File samples) throws Exception {
        File storage = Device.setUp(samples);
        servers = Servers.start(samples, new File(Servers.sample("apps.json")));
        return open(new File(storage, "sample.mp4"));
    }

    /** From the player: its menu's subtitle item, then "subtitle" in the more dialog. */
    private DownloadSubtitlesActivity open(File video) {
        Uri uri = Uri.fromFile(video);
        // Registers a 5000 ms duration with no preparation delay, so the shadow media player can
        // prepare this URI.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent play = new Intent(RuntimeEnvironment.getApplication(), ZoomablePlayerScreenActivity2.class)
                .putExtra("path", video.getPath());
        // setup() runs create, start and resume before the menu is used.
        player = Robolectric.buildActivity(ZoomablePlayerScreenActivity2.class, play).setup().get();
        moreDialog().dialog.findViewById(R.id.tv_subtitle).performClick();
        // The download activity is built from the intent the player actually started, so it gets
        // that intent's extras.
        Intent started = shadowOf(player).getNextStartedActivity();
        return Robolectric.buildActivity(DownloadSubtitlesActivity.class, started).setup().get();
    }

    private VideoMoreDialog moreDialog() {
        // Idling before and after runs posted main-thread work, so the menu is ready and the
        // dialog fragment is committed before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        player.videoPlayer.getToolbar().getMenu().performIdentifierAction(R.id.menu_subtitle, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (VideoMoreDialog) player.getSupportFragmentManager().findFragmentByTag("");
    }
}
