/*
 * Drives My creations from the launcher. setUp writes one mp3 under Music and one under Mp3Cutter,
 * goes from the main screen through the drawer item to the creations screen, and waits until it
 * lists one track. Each test then works on row 0 through menu, which opens that row's popup and
 * runs the chosen item. writeSettings switches the write-settings app op, which decides how
 * setting a ringtone turns out. The first test walks play, share, info, ringtone and delete in
 * order on one cut; the second checks that a delete confirmed after a list reload still removes
 * the file it was opened for.
 */
package com.ralmevia.videoplayermy.Mp3Cutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupMenu;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.start.Device;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import app.audio.PlaybackController;
import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileInfoDialog;

/** From the start: the drawer's My creations lists the cuts, plays, shares, shows info, sets a ringtone and deletes. */
@RunWith(RobolectricTestRunner.class)
public class MycreationActivityTest {
    private File cut;
    private MycreationActivity creations;

    @Before
    public void setUp() throws Exception {
        // Every player the shadow creates reports a 260 ms duration with no preparation delay, so
        // playback can start without a real decoder.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(260, 0));
        File media = Files.createTempDirectory("media").toFile();
        Mp3s.write(new File(media, "Music/song.mp3"), 10);
        Mp3s.write(new File(media, "Mp3Cutter/ring.mp3"), 10);
        // The cut is expected under the storage root that Device.setUp returns, not under the
        // temporary media folder it was written to.
        File storage = Device.setUp(media);
        cut = new File(storage, "Mp3Cutter/ring.mp3");
        com.ralmevia.videoplayermy.MainActivity main =
                (com.ralmevia.videoplayermy.MainActivity) Device.next(Device.launch(), Duration.ofSeconds(1));
        main.findViewById(R.id.nv_my_creation).performClick();
        creations = (MycreationActivity) Device.next(main, Duration.ZERO);
        // Only the Mp3Cutter file counts as a creation, so the list should settle at one track
        // with Music/song.mp3 left out.
        Mp3CutterTest.waitFor(() -> creations.tracks.size() == 1);
    }

    private void menu(int item) {
        creations.folderList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the menu item, as a tap on it would; the idle then
        // runs the work that item posted to the main looper.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void writeSettings(int mode) {
        // Sets the WRITE_SETTINGS app op for this process's uid and package; the ringtone item's
        // outcome in the first test depends on this mode.
        shadowOf(creations.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), creations.getPackageName(), mode);
    }

    @Test
    public void listsPlaysSharesShowsInfoSetsTheRingtoneAndDeletes() throws Exception {
        assertEquals(cut.getPath(), creations.tracks.get(0).path);
        assertNull(creations.getSupportActionBar());   // its own header, no bar above it
        creations.folderList.findViewHolderForAdapterPosition(0).itemView.performClick();
        PlaybackController player = PlaybackController.getInstance();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(cut.getPath()), shadowOf(player.mediaPlayer).getDataSource());

        menu(R.id.menu_share);
        Intent send = shadowOf(creations).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.ralmevia.videoplayermy.fileProvider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        menu(R.id.menu_information);
        assertTrue(creations.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FileInfoDialog));

        // With the op errored, setting a ringtone sends the user to the system write-settings
        // screen; once allowed, the default ringtone becomes the track's media content URI, built
        // from its id.
        writeSettings(AppOpsManager.MODE_ERRORED);
        menu(R.id.menu_set_as_ringtone);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(creations).getNextStartedActivity().getAction());
        writeSettings(AppOpsManager.MODE_ALLOWED);
        menu(R.id.menu_set_as_ringtone);
        assertEquals(Uri.parse("content://media/external/audio/media/" + creations.tracks.get(0).id),
                RingtoneManager.getActualDefaultRingtoneUri(creations, RingtoneManager.TYPE_RINGTONE));

        menu(R.id.menu_delete);
        // The confirmation dialog's own delete button is clicked, so the deletion runs through the
        // dialog as a user's would.
        creations.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DeleteConfirmDialog)
                .map(f -> ((DeleteConfirmDialog) f).getDialog().<View>findViewById(R.id.btn_delete)).findFirst().get().performClick();
        assertFalse(cut.exists());
        Mp3CutterTest.waitFor(() -> creations.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, creations.tracks.size());

        // With the list empty, back finishes the screen.
        creations.onBackPressed();
        assertTrue(creations.isFinishing());
    }

    @Test
    public void deleteRemovesTheCutItWasAskedForThoughTheListReloadsMeanwhile() throws Exception {
        // The confirmation is opened for row 0, which at this moment is ring.mp3.
        menu(R.id.menu_delete);
        // a new cut, scanned (as the media scanner does) while the confirmation is open, comes first
        // in the list, which is by title descending
        File tone = Mp3s.write(new File(cut.getParentFile(), "tone.mp3"), 10);
        // Calling scan_file on the media provider registers tone.mp3, so the screen reloads to two
        // tracks with tone at row 0, since t sorts after r.
        creations.getContentResolver().call(MediaStore.AUTHORITY, "scan_file", tone.getPath(), null);
        Mp3CutterTest.waitFor(() -> creations.tracks.size() == 2);
        creations.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DeleteConfirmDialog)
                .map(f -> ((DeleteConfirmDialog) f).getDialog().<View>findViewById(R.id.btn_delete)).findFirst().get().performClick();
        // The confirmed delete still removes ring.mp3 although row 0 is now tone.mp3, so the
        // dialog must hold the track it was opened for, not a position.
        assertFalse(cut.exists());
        assertTrue(tone.exists());
    }
}
