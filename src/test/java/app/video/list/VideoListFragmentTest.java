/*
 * Tests the Videos tab, MainActivity's folderFragment, over storage that VideoMedia.storage fills
 * with the given files. It checks that videos are grouped by folder and sorted by the default or
 * by the stored sort order and view type. It also checks a row's Info dialog, playback with the
 * folder as the playlist, back handling, deleting selected videos, and copying a video onto its
 * own folder. VideoMedia.idle and until advance the main looper and wait for the asynchronous
 * media loads.
 */
package app.video.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.MainActivity;
import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.start.Device;
import com.ralmevia.videoplayermy.videoplayer.VideoMedia;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomableVideoPlayer;

import app.dialog2.FileBrowserDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest {
    /**
     * This reads the name text of the shown child at that index. The few rows here are all on
     * screen, so the index matches the order.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_foldername)).getText().toString();
    }

    @Test
    public void listsTheDeviceVideosByFolderAndATapPlaysOne() throws Exception {
        // song.mp3 is not a video, so only two folders come up: Camera and Movies.
        File storage = VideoMedia.storage("Movies/a.mp4", "Movies/b.mp4", "DCIM/Camera/c.mp4", "Music/song.mp3");
        Activity main = Device.next(Device.launch(), Duration.ofSeconds(1));
        VideoMedia.idle(Duration.ZERO);
        VideoListFragment tab = ((MainActivity) main).folderFragment;
        VideoMedia.until(() -> tab.folders.size() == 2);

        // the default order is by title, descending: c, then b and a
        assertEquals(2, tab.folderList.getAdapter().getItemCount());
        assertEquals("Camera", name(tab.folderList, 0));
        assertEquals("Movies", name(tab.folderList, 1));
        // Row 1 is Movies, which opens its videos in the same descending order.
        tab.folderList.getChildAt(1).performClick();
        VideoMedia.idle(Duration.ZERO);
        assertEquals(View.VISIBLE, tab.videoList.getVisibility());
        assertEquals("b.mp4", name(tab.videoList, 0));
        assertEquals("a.mp4", name(tab.videoList, 1));

        // a row's menu, Info (its first item): that one video's name and path
        File a = new File(storage, "Movies/a.mp4"), b = new File(storage, "Movies/b.mp4");
        // The more button shows a popup window whose content is a ListView, and position 0 is
        // Info.
        tab.videoList.getChildAt(0).findViewById(R.id.iv_more).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        VideoMedia.idle(Duration.ZERO);
        assertEquals("b.mp4", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_name)).getText().toString());
        assertEquals(b.getPath(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_path)).getText().toString());
        // The dialog is closed so it does not stay on top of the player started next.
        ShadowDialog.getLatestDialog().dismiss();

        // Tapping a.mp4 opens the player with the whole folder, in list order, as its playlist and
        // a as the current path.
        tab.videoList.getChildAt(1).performClick();
        ZoomablePlayerScreenActivity2 player = (ZoomablePlayerScreenActivity2) Device.next(main, Duration.ZERO);
        VideoMedia.idle(Duration.ZERO);
        assertEquals(a.getAbsolutePath(), player.currentPath);
        assertEquals(Arrays.asList(b.getAbsolutePath(), a.getAbsolutePath()), ZoomablePlayerScreenActivity2.playlist);
        assertTrue(ZoomableVideoPlayer.mediaPlayer.isPlaying());

        // back closes the folder, then leaves the tab to MainActivity
        assertTrue(tab.handleBackPressed());
        assertEquals(View.VISIBLE, tab.folderList.getVisibility());
        // A second back with no folder open returns false.
        assertFalse(tab.handleBackPressed());
    }

    @Test
    public void keepsTheStoredSortAndViewTypeAndDeletesTheSelectedVideos() throws Exception {
        // a is 300 bytes and c 200. b keeps the smaller size the storage gave it (16, as the last
        // test expects), so ascending size gives b, c, a.
        File storage = VideoMedia.storage("Movies/a.mp4", "Movies/b.mp4", "Movies/c.mp4");
        File a = new File(storage, "Movies/a.mp4");
        Files.write(a.toPath(), new byte[300]);
        Files.write(new File(storage, "Movies/c.mp4").toPath(), new byte[200]);
        // what the sort dialog and the view type menu store: by size, ascending; the grid
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("Sortby", 0).edit().putInt("Sorting", 5).commit();
        app.getSharedPreferences("ViewType", 0).edit().putBoolean("viewtype", false).commit();
        Activity main = Device.next(Device.launch(), Duration.ofSeconds(1));
        VideoMedia.idle(Duration.ZERO);
        VideoListFragment tab = ((MainActivity) main).folderFragment;
        VideoMedia.until(() -> tab.folders.size() == 1);
        // A stored viewtype of false gives the grid layout with two columns.
        assertEquals(2, ((GridLayoutManager) tab.folderList.getLayoutManager()).getSpanCount());
        tab.folderList.getChildAt(0).performClick();
        VideoMedia.idle(Duration.ZERO);
        assertEquals("b.mp4", name(tab.videoList, 0));
        assertEquals("c.mp4", name(tab.videoList, 1));
        assertEquals("a.mp4", name(tab.videoList, 2));

        // Row 2 is a.mp4. The long click turns on selection mode, and the delete action then asks
        // for confirmation before deleting.
        tab.videoList.getChildAt(2).performLongClick();
        assertTrue(tab.selectionMode);
        tab.handleMenuAction("menu_delete");
        VideoMedia.idle(Duration.ZERO);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        // The delete and the reload run off the main thread, so this waits until the list shows
        // two rows.
        VideoMedia.idle(Duration.ofSeconds(1));
        VideoMedia.until(() -> tab.videoList.getAdapter().getItemCount() == 2);
        assertFalse(a.exists());
        // Finishing the delete also ends selection mode.
        assertFalse(tab.selectionMode);
        assertEquals(2, tab.videoList.getAdapter().getItemCount());
    }

    /**
     * A single 16-byte video is copied into Movies, which is its own folder, so source and target
     * are one path. Its length must stay 16.
     */
    @Test
    public void aVideoCopiedIntoItsOwnFolderKeepsItsData() throws Exception {
        File storage = VideoMedia.storage("Movies/a.mp4");
        File a = new File(storage, "Movies/a.mp4");
        Activity main = Device.next(Device.launch(), Duration.ofSeconds(1));
        VideoMedia.idle(Duration.ZERO);
        VideoListFragment tab = ((MainActivity) main).folderFragment;
        VideoMedia.until(() -> tab.folders.size() == 1);
        tab.folderList.getChildAt(0).performClick();
        VideoMedia.idle(Duration.ZERO);
        tab.videoList.getChildAt(0).performLongClick();
        tab.handleMenuAction("menu_copy");
        VideoMedia.idle(Duration.ZERO);
        // Here the dialog sits in the tab's child fragment manager under the empty tag.
        FileBrowserDialog browser = (FileBrowserDialog) tab.getChildFragmentManager().findFragmentByTag("");
        browser.openDirectory(a.getParent());
        browser.getDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(16, a.length());
    }
}
