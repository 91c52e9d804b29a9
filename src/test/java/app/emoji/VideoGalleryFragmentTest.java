/*
 * Tests the Gallery tab of the running app over the temporary picture storage that Pictures.media
 * builds. They cover the folder list with its counts, one opened folder with its pictures, the
 * share and delete actions from a row menu and from the selection bar, moving a whole folder
 * through FileBrowserDialog, deleting a folder, and copying a picture onto its own folder. Each
 * test starts afresh from Pictures.galleryTab, which returns only once folder rows are shown. The
 * helpers rowMenu, deleteTitle and count read back what each step shows.
 */
package app.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.MainActivity;
import com.ralmevia.videoplayermy.R;

import app.dialog2.FileBrowserDialog;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Native graphics make the bitmaps that Pictures.media draws and compresses real image files
 * rather than shadow objects, so the picture loader finds images it can read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoGalleryFragmentTest {

    @Test
    public void galleryTabListsPictureFoldersThenThePicturesOfOne() throws Exception {
        // The storage holds Camera (red.jpg and blue.jpg), its subfolder old (grey.jpg) and
        // Screens (green.png).
        VideoGalleryFragment gallery = Pictures.galleryTab();
        RecyclerView folders = gallery.folderRecycler;
        // the count leaves out the ad slot that follows a folder's second picture
        assertEquals("2 Photos", count(Pictures.row(folders, "Camera")));
        // The subfolder old is listed as a folder of its own, and its picture is not counted under
        // Camera.
        assertEquals("1 Photos", count(Pictures.row(folders, "old")));
        assertEquals("1 Photos", count(Pictures.row(folders, "Screens")));

        // Opening a folder swaps the folder list for the picture list, which loads asynchronously;
        // that is why idleUntil waits for a known row before anything is asserted.
        Pictures.row(folders, "Camera").performClick();
        RecyclerView pictures = gallery.videoRecycler;
        Pictures.idleUntil(() -> Pictures.row(pictures, "red.jpg") != null);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        assertEquals(View.GONE, folders.getVisibility());
        assertEquals(View.VISIBLE, Pictures.row(pictures, "blue.jpg").getVisibility());
        // grey.jpg sits in DCIM/Camera/old, so it is not a picture of Camera itself.
        assertNull(Pictures.row(pictures, "grey.jpg"));

        // a picture's row menu, in the folder and in a search's results, shares a photo and asks to delete a
        // photo, as the selection bar does
        for (String search : new String[]{"", "red"}) {
            ((MainActivity) gallery.getActivity()).searchInput.setText(search);
            // This gives the new search text time to filter the shown rows before red.jpg is
            // looked up again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            rowMenu(Pictures.row(pictures, "red.jpg"), R.id.menu_share);
            // The share action starts a chooser, whose title and wrapped intent's image type are
            // read from its extras.
            Intent chooser = shadowOf(gallery.getActivity()).getNextStartedActivity();
            assertEquals("Share Photo using", chooser.getStringExtra(Intent.EXTRA_TITLE));
            assertEquals("image/*", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
            // The delete dialog is only opened here, never confirmed, so red.jpg is still there
            // for the next pass and for the long click below.
            rowMenu(Pictures.row(pictures, "red.jpg"), R.id.menu_delete);
            assertEquals("Delete this Photo?", deleteTitle());
        }
        // A long click starts selection with red.jpg, and the activity's delete button then acts
        // on that selection.
        Pictures.row(pictures, "red.jpg").performLongClick();
        gallery.getActivity().findViewById(R.id.lv_delete).performClick();
        assertEquals("Delete this Photo?", deleteTitle());
    }

    /**
     * This taps the row's more button and calls the latest PopupMenu's item listener directly with
     * the item found by id. It relies on that tap having just shown a new PopupMenu; otherwise an
     * older menu, or none, would be used.
     */
    private static void rowMenu(View row, int item) {
        row.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /** The title of the delete dialog just opened. */
    private static String deleteTitle() {
        // Idling runs the pending main-thread work, so the dialog is shown before its title is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Moving Camera into Screens empties Camera, so its row goes away. Screens then counts 1 + 2 =
     * 3 pictures.
     */
    @Test
    public void aFolderMovedFromTheSelectionBarShowsAndAFolderDeleteRemovesAllItsFiles() throws Exception {
        VideoGalleryFragment gallery = Pictures.galleryTab();
        // The checks at the end read this directory on disk.
        File screens = new File(Environment.getExternalStorageDirectory(), "Pictures/Screens");
        // A long click selects the whole folder. The cut button then opens a FileBrowserDialog,
        // which is fetched by the empty tag.
        Pictures.row(gallery.folderRecycler, "Camera").performLongClick();
        gallery.getActivity().findViewById(R.id.lv_cut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FileBrowserDialog browser = (FileBrowserDialog) gallery.getParentFragmentManager().findFragmentByTag("");
        // The dialog is pointed at Screens, and OK confirms the move there.
        browser.openDirectory(screens.getPath());
        browser.getDialog().findViewById(R.id.tv_ok).performClick();
        // the scan of the moved paths notifies the MediaStore's cursors: the kept loader loads again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The reload runs off the main thread, so this waits until Camera's row has gone.
        Pictures.idleUntil(() -> Pictures.row(gallery.folderRecycler, "Camera") == null);
        assertNull(Pictures.row(gallery.folderRecycler, "Camera"));
        assertEquals("3 Photos", count(Pictures.row(gallery.folderRecycler, "Screens")));

        Pictures.row(gallery.folderRecycler, "Screens").performLongClick();
        gallery.getActivity().findViewById(R.id.lv_delete).performClick();
        assertEquals("Delete this Photo?", deleteTitle());
        // Confirming deletes every file in Screens, including the moved ones. list() must still
        // return an array, so the directory itself is expected to remain.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        assertEquals(0, screens.list().length);
    }

    /**
     * The copy's target is the picture's own folder, so source and destination are the same path.
     * The size read beforehand must survive that.
     */
    @Test
    public void aPictureCopiedIntoItsOwnFolderKeepsItsData() throws Exception {
        VideoGalleryFragment gallery = Pictures.galleryTab();
        File red = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/red.jpg");
        long size = red.length();
        Pictures.row(gallery.folderRecycler, "Camera").performClick();
        Pictures.idleUntil(() -> Pictures.row(gallery.videoRecycler, "red.jpg") != null);
        rowMenu(Pictures.row(gallery.videoRecycler, "red.jpg"), R.id.menu_copy);
        shadowOf(Looper.getMainLooper()).idle();
        FileBrowserDialog browser = (FileBrowserDialog) gallery.getParentFragmentManager().findFragmentByTag("");
        browser.openDirectory(red.getParent());
        browser.getDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(size, red.length());
    }

    /**
     * This reads the folder row's count text, such as "2 Photos".
     */
    private static String count(View row) {
        return ((TextView) row.findViewById(R.id.tv_videocount)).getText().toString();
    }
}
