/*
 * Robolectric tests of the mp3 cutter. The first test fills storage with generated mp3s in two
 * folders and opens the Mp3 Cutter tab, where it checks the folder and track rows. It then opens a
 * song in RingdroidEditActivity, drags both markers inward and saves the span as "ring". The saved
 * bytes must equal the chosen frames, and the activity that opens next must list the file. The
 * second test deletes the source after it has loaded, so saving fails with a toast and nothing
 * further opens.
 */
package com.ralmevia.videoplayermy.Mp3Cutter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.MainActivity;
import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.start.Device;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dialog2.SaveTrimDialog;
import app.model.AlbumFolder;
import app.mp3list.Mp3ListFragment;

/** From the start: the Mp3 Cutter tab lists the mp3s by folder, the cutter reads one and saves a span of it. */
@RunWith(RobolectricTestRunner.class)
public class Mp3CutterTest {

    /**
     * Polls up to 100 times, with an idle and a 20 ms sleep each time, because loading and saving
     * finish on other threads; a final idle runs any posted callbacks before the assertion.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Takes the row without doing a layout, so the list must already be laid out by its activity;
     * an unbound position gives a null holder and throws.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Sends down, move and up events at y 10, 10 ms apart, starting at x from and ending at x to.
     */
    private static void drag(MarkerView marker, float from, float to) {
        marker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 10, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, to, 10, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to, 10, 0));
    }

    @Test
    public void theTabListsMp3sByFolderAndTheCutterSavesTheChosenSpan() throws Exception {
        File media = Files.createTempDirectory("media").toFile();
        // Music gets two files and Ringtones one, so two folders are expected; song has 100 frames
        // so a span can be cut from its middle.
        Mp3s.write(new File(media, "Music/song.mp3"), 100);
        Mp3s.write(new File(media, "Music/tune.mp3"), 10);
        Mp3s.write(new File(media, "Ringtones/bell.mp3"), 10);
        File storage = Device.setUp(media);
        MainActivity main = (MainActivity) Device.next(Device.launch(), Duration.ofSeconds(1));
        main.findViewById(R.id.lv_mp3_cutter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Mp3ListFragment tab = main.mp3CutterFragment;
        // The folder list can hold null entries, so only the non-null ones are counted.
        waitFor(() -> tab.folders.stream().filter(f -> f != null).count() == 2);

        int music = 0;
        while (tab.folders.get(music) == null || !tab.folders.get(music).name.equals("Music")) music++;
        assertEquals("Music", ((TextView) row(tab.folderRecycler, music).findViewById(R.id.tv_foldername)).getText().toString());
        assertEquals("2 Music", ((TextView) row(tab.folderRecycler, music).findViewById(R.id.tv_videocount)).getText().toString());
        row(tab.folderRecycler, music).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tab.audioRecycler.getVisibility());
        AlbumFolder open = tab.folders.get(tab.currentFolderIndex);
        // Track order within the folder is not fixed either, so the song's row is chosen by its
        // title.
        int song = open.items.get(0).title.equals("song") ? 0 : 1;
        View songRow = row(tab.audioRecycler, song);
        assertEquals("00:02 | <unknown>", ((TextView) songRow.findViewById(R.id.tv_videocount)).getText().toString());
        songRow.performClick();

        RingdroidEditActivity editor = (RingdroidEditActivity) Device.next(main, Duration.ZERO);
        waitFor(() -> editor.soundFile != null);
        assertNull(editor.getSupportActionBar());   // its own header, no bar above it
        assertEquals(100, editor.soundFile.numFrames);
        int width = editor.waveformView.getWidth();
        // The start marker moves from the left edge to a quarter of the width, and the end marker
        // from the right edge to three quarters. With 100 frames this selects frames 25 to 74.
        drag(editor.startMarker, 0, width / 4f);
        drag(editor.endMarker, width, width * 3 / 4f);
        assertEquals("Start 0.65 s", editor.startText.getText().toString());

        editor.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SaveTrimDialog save = null;
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) if (f instanceof SaveTrimDialog) save = (SaveTrimDialog) f;
        ((EditText) save.getDialog().findViewById(R.id.editText)).setText("ring");
        save.getDialog().findViewById(R.id.btn_save).performClick();
        // The tap returns before anything is written; peek leaves the started intent in place so
        // Device.next can take it later.
        assertNull(shadowOf(editor).peekNextStartedActivity());   // the tap leaves the writing to a thread
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);

        ByteArrayOutputStream span = new ByteArrayOutputStream();
        // The expected file is frames 25 through 74 laid end to end, 50 frames with nothing added,
        // which SoundFile reads back as 50.
        for (int i = 25; i < 75; i++) span.write(Mp3s.frame(i));
        File cut = new File(storage, "Mp3Cutter/ring.mp3");
        assertArrayEquals(span.toByteArray(), Files.readAllBytes(cut.toPath()));
        assertEquals(50, SoundFile.create(cut).numFrames);

        // Once the write finishes, the editor starts MycreationActivity, which must list the new
        // cut as its only track.
        MycreationActivity creations = (MycreationActivity) Device.next(editor, Duration.ZERO);
        waitFor(() -> creations.tracks.size() == 1);
        assertEquals(cut.getPath(), creations.tracks.get(0).path);
    }

    @Test
    public void aCutThatCannotBeWrittenIsReportedAndNotShownAsSaved() throws Exception {
        File media = Files.createTempDirectory("media").toFile();
        Mp3s.write(new File(media, "Music/song.mp3"), 10);
        File song = new File(Device.setUp(media), "Music/song.mp3");
        // The editor is built directly with the inputfile extra, without going through the tab.
        RingdroidEditActivity editor = Robolectric.buildActivity(RingdroidEditActivity.class,
                new Intent().putExtra("inputfile", song.getPath())).setup().get();
        waitFor(() -> editor.soundFile != null);
        // the song goes away (deleted elsewhere) while the cutter is open, so its frames cannot be read
        assertTrue(song.delete());

        editor.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The save dialog is confirmed with whatever name it offers.
        for (Fragment f : editor.getSupportFragmentManager().getFragments())
            if (f instanceof SaveTrimDialog) ((SaveTrimDialog) f).getDialog().findViewById(R.id.btn_save).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // The failure must be reported by a toast with this prefix; no next activity is started
        // and the editor stays open.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Could not save the cut"));
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());
    }
}
