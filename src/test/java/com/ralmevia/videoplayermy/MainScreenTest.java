/*
 * Robolectric tests of MainActivity, launched through Device on storage that holds two small
 * videos in Movies. setUp waits until the video tab's folder scan shows that one folder. Helpers
 * click views and then run the main looper, find dialog fragments by class, pick items from the
 * iv_more popup menu, long-press the Movies folder to start a selection, and confirm folders in
 * FileBrowserDialog. The tests check tab fragment swaps, stored sort and view settings, file
 * contents on disk, and the intents that are started. Native graphics mode lets frames() render
 * the real window into a bitmap.
 */
package com.ralmevia.videoplayermy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;

import com.ralmevia.videoplayermy.start.Device;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.dialog2.DeleteConfirmDialog;
import app.dialog2.ExitDialog;
import app.dialog2.FileBrowserDialog;
import app.dialog2.FileInfoDialog2;
import app.dialog2.RenameDialog2;
import app.emoji.VideoGalleryFragment;
import app.video.list.VideoListFragment;
import dialog.SortDialog;

/** The main screen from the start, on a device whose storage holds Movies/{holiday,party}.mp4. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    /**
     * Storage root as Device.setUp returns it; every on-disk check resolves paths against it, not
     * against the temporary media folder.
     */
    private File storage;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The two videos get different bytes, {1,2,3} and {4,5}, so the copy and cut checks can
        // tell by content which file arrived.
        File media = Files.createTempDirectory("media").toFile();
        new File(media, "Movies").mkdirs();
        Files.write(new File(media, "Movies/holiday.mp4").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(media, "Movies/party.mp4").toPath(), new byte[]{4, 5});
        storage = Device.setUp(media);
        // Device.launch starts the app, and after one second Device.next must yield the
        // MainActivity it moved to, or the cast fails.
        main = (MainActivity) Device.next(Device.launch(), Duration.ofSeconds(1));
        // Both videos sit in Movies, so a finished scan shows exactly one folder.
        waitFor(() -> main.folderFragment.folders.size() == 1);
    }

    /**
     * Polls up to 100 times, idling the looper and sleeping 20 ms each time (about 2 s in all). A
     * last idle runs any callback posted by work that finished during the final sleep, and the
     * assertion fails if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Idling after the click lets posted work, such as fragment transactions and dialog shows,
     * finish before the test asserts.
     */
    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws frames for half a second, as the screen would, so that the drawer slides; returns the last. */
    private Bitmap frames() {
        View root = main.getWindow().getDecorView();
        // Thirty rounds of 17 ms each advance the looper clock by about half a second, and each
        // round draws the decor view onto the same canvas, so the bitmap holds the final frame.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            root.draw(canvas);
        }
        return screen;
    }

    private Fragment shown() {
        // lv_container holds the fragment of the current tab.
        return main.getSupportFragmentManager().findFragmentById(R.id.lv_container);
    }

    /**
     * Returns the first fragment of that class in the manager, whether or not its dialog is
     * showing.
     */
    private static <T> T dialog(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the iv_more menu and picks one item. */
    private void menu(int item) {
        click(R.id.iv_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener with the found item directly instead of tapping a row of the
        // shown menu.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects the Movies folder (long press) so that the selection bar acts on both its videos. */
    private void selectMovies() {
        // The Movies row is found by path rather than assumed to be first; if no folder path ends
        // in Movies, the loop runs past the list and throws.
        int i = 0;
        while (!main.folderFragment.folders.get(i).path.endsWith("Movies")) i++;
        main.folderFragment.folderList.findViewHolderForAdapterPosition(i).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickFolder(File folder) {
        // The picker lives in the folder fragment's child manager; opening the directory and
        // tapping tv_ok chooses it as the target.
        FileBrowserDialog browser = dialog(main.folderFragment.getChildFragmentManager(), FileBrowserDialog.class);
        browser.openDirectory(folder.getPath());
        browser.getDialog().findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void tabsDrawerSearchAndSelectAll() throws Exception {
        assertTrue(shown() instanceof VideoListFragment);
        Bitmap screen = frames();
        // A pixel 24 px in from each button's top-left corner must differ from colorPrimary, so
        // something is drawn over the bar there.
        for (View button : new View[]{main.menuButton, main.searchButton}) {   // they show on the bar
            int[] at = new int[2];
            button.getLocationInWindow(at);
            assertNotEquals(main.getColor(R.color.colorPrimary), screen.getPixel(at[0] + 24, at[1] + 24));
        }
        click(R.id.lv_gallery);
        assertTrue(shown() instanceof VideoGalleryFragment);
        assertEquals(1, main.currentTab);
        click(R.id.lv_music);
        // The music tab opens MusicMainActivity for a result; a result carrying fragmentIndex 0
        // must bring back the video tab as currentTab 0.
        Intent music = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MusicMainActivity.class.getName(), music.getComponent().getClassName());
        shadowOf(main).receiveResult(music, MainActivity.RESULT_OK, new Intent().putExtra("fragmentIndex", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, main.currentTab);
        assertTrue(shown() instanceof VideoListFragment);

        click(R.id.iv_menu);
        // The drawer slides open and shut by animation, so frames are drawn before its state is
        // read.
        frames();
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        click(R.id.nv_gallery);
        frames();
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue(shown() instanceof VideoGalleryFragment);

        click(R.id.lv_video);
        // Returning to the video tab reloads its folder list, so the test waits for the scan
        // again.
        waitFor(() -> main.folderFragment.folders.size() == 1);
        click(R.id.iv_search_btn);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rv_search).getVisibility());
        // The search filters folders as text is typed: "pict" matches none, and lower-case "mov"
        // matches Movies, so matching ignores case.
        main.searchInput.setText("pict");
        assertEquals(0, main.folderFragment.folders.size());
        main.searchInput.setText("mov");
        assertEquals(1, main.folderFragment.folders.size());
        click(R.id.iv_search_close);

        selectMovies();
        assertEquals(View.VISIBLE, main.findViewById(R.id.lv_selectionMenu).getVisibility());
        // Movies, the only folder, is already selected, so select-all acts as a toggle and clears
        // it.
        click(R.id.iv_selection_all);       // all selected already: clears
        assertFalse(main.folderFragment.folders.get(0).selected);
    }

    @Test
    public void sortIsStoredAndTheTabReloadsInThatOrder() throws Exception {
        // Loader id 1 is the folder fragment's cursor loader; the cast passes through Object to
        // reach the CursorLoader type.
        CursorLoader before = (CursorLoader) (Object) LoaderManager.getInstance(main.folderFragment).getLoader(1);
        menu(R.id.short_by);
        AlertDialog sort = (AlertDialog) dialog(main.getSupportFragmentManager(), SortDialog.class).getDialog();
        ListView orders = sort.getListView();
        // Row 2 of the sort dialog is stored as order 2 and must replace the loader with one
        // sorted by date_added descending.
        orders.performItemClick(orders.getChildAt(2), 2, 2);     // newest first
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, MainApplication.getSortingOrder(main));
        CursorLoader after = (CursorLoader) (Object) LoaderManager.getInstance(main.folderFragment).getLoader(1);
        assertNotSame(before, after);
        assertEquals("date_added DESC", after.getSortOrder());
    }

    @Test
    public void viewTypeIsStoredAndTheTabRebuilt() throws Exception {
        VideoListFragment before = main.folderFragment;
        // The view type starts true; the menu item flips it to false and swaps in a new
        // VideoListFragment.
        assertTrue(MainApplication.getViewType(main));
        menu(R.id.view_type);
        assertFalse(MainApplication.getViewType(main));
        assertNotSame(before, shown());
        assertTrue(shown() instanceof VideoListFragment);
    }

    @Test
    public void copyAndCutToAPickedFolder() throws Exception {
        // Both targets exist beforehand, so the picker opens them directly without making new
        // folders.
        File backup = new File(storage, "Backup"), other = new File(storage, "Other");
        backup.mkdirs();
        other.mkdirs();
        selectMovies();
        click(R.id.lv_copy);
        pickFolder(backup);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(backup, "holiday.mp4").toPath()));
        // Copying leaves the source in place, and the rescan that follows lists Backup as a second
        // folder.
        assertTrue(new File(storage, "Movies/holiday.mp4").exists());
        waitFor(() -> main.folderFragment.folders.size() == 2);   // the rescan reloads the list

        // Movies is selected again on the reloaded list before the cut.
        selectMovies();
        click(R.id.lv_cut);
        pickFolder(other);
        assertArrayEquals(new byte[]{4, 5}, Files.readAllBytes(new File(other, "party.mp4").toPath()));
        // Cut moves the file: party.mp4 is in Other and no longer in Movies.
        assertFalse(new File(storage, "Movies/party.mp4").exists());
    }

    /** Picks an item of the popup menu shown last (a window of its own). */
    @SuppressWarnings("unchecked")
    private void popupItem(String title) throws Exception {
        // The row menu shows in a window of its own, so the hidden WindowManagerGlobal.mViews list
        // is read by reflection. The last view added is taken as the popup, and its ListView is
        // searched for the item with the matching title; every row with that title is clicked.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> windows = (List<View>) views.get(global);
        ListView list = find(windows.get(windows.size() - 1));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(((MenuItem) list.getAdapter().getItem(i)).getTitle().toString())) {
                list.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null if there is none.
     */
    private static ListView find(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void renameFromARowMenu() throws Exception {
        // Folder 0 is Movies, the only folder, so the video list shows its two videos.
        main.folderFragment.openFolder(0);
        shadowOf(Looper.getMainLooper()).idle();
        main.folderFragment.videoList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        popupItem("Rename");
        RenameDialog2 rename = dialog(main.folderFragment.getChildFragmentManager(), RenameDialog2.class);
        // The rename field is pre-filled with the current name; the check below adds .mp4 to it,
        // so the field holds the name without its extension.
        String old = ((EditText) rename.getDialog().findViewById(R.id.editText)).getText().toString();
        ((EditText) rename.getDialog().findViewById(R.id.editText)).setText("summer");
        rename.getDialog().findViewById(R.id.btn_rename).performClick();
        assertTrue(new File(storage, "Movies/summer.mp4").exists());
        assertFalse(new File(storage, "Movies/" + old + ".mp4").exists());
    }

    @Test
    public void deleteAndInfoOnTheSelection() throws Exception {
        selectMovies();
        click(R.id.lv_info);
        FileInfoDialog2 info = dialog(main.folderFragment.getChildFragmentManager(), FileInfoDialog2.class);
        // The info dialog counts the two videos in the selected folder.
        assertEquals("2", ((TextView) info.getDialog().findViewById(R.id.tv_count)).getText());

        // Movies is selected again before the delete.
        selectMovies();
        click(R.id.lv_delete);
        DeleteConfirmDialog delete = dialog(main.folderFragment.getChildFragmentManager(), DeleteConfirmDialog.class);
        // Confirming the delete removes both videos from disk.
        delete.getDialog().findViewById(R.id.btn_delete).performClick();
        assertFalse(new File(storage, "Movies/holiday.mp4").exists());
        assertFalse(new File(storage, "Movies/party.mp4").exists());
    }

    @Test
    public void drawerLinksAndSharingTheSelectedFiles() {
        click(R.id.nv_share);
        // Sharing starts a chooser; the real send intent is its EXTRA_INTENT, and its text must
        // hold the app's store link.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.ralmevia.videoplayermy"));
        click(R.id.nv_rateus);
        assertEquals("market://details?id=com.ralmevia.videoplayermy", shadowOf(main).getNextStartedActivity().getDataString());
        click(R.id.nv_privacy_policy);
        assertEquals(main.privacyPolicyUrl, shadowOf(main).getNextStartedActivity().getDataString());

        selectMovies();
        click(R.id.lv_share);
        send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing a selection attaches both videos as content URIs from the app's fileProvider
        // authority.
        ArrayList<Uri> files = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, files.size());
        assertEquals("com.ralmevia.videoplayermy.fileProvider", files.get(0).getAuthority());
    }

    @Test
    public void rateUsWithoutAStoreAppSaysSo() {
        // With checkActivities on, starting the market intent fails because nothing handles it;
        // the app must catch this and show a toast instead.
        shadowOf(main.getApplication()).checkActivities(true);
        click(R.id.nv_rateus);
        assertEquals("No application can handle this request.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheExitDialogAndYesFinishes() {
        // Back does not finish at once; it shows ExitDialog, and only its yes button finishes the
        // activity.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog exit = dialog(main.getSupportFragmentManager(), ExitDialog.class).getDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btn_yes).performClick();
        assertTrue(main.isFinishing());
    }
}
