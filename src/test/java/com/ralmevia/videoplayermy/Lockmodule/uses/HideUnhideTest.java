/*
 * Exercises the vault's hide and unhide flows on real files in a temporary folder. Before each
 * test the vault is opened and set up, one photo is hidden into the vault folder Trip and one
 * video into Clips, so every test starts from that state. Static helpers in Vault open screens,
 * wait, tap rows, pick folders and find dialogs. The tests then check, on disk, where files end up
 * after hiding, opening, unhiding, renaming, copying and deleting, and that the vault's folder
 * lists follow.
 */
package com.ralmevia.videoplayermy.Lockmodule.uses;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.Lockmodule.hideimagevideo.HIdeImageViewrActivity;
import com.ralmevia.videoplayermy.Lockmodule.hideimagevideo.HideImageGalleryActivity;
import com.ralmevia.videoplayermy.Lockmodule.hideimagevideo.HideImageListActivity;
import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import android.os.Environment;

import app.dialog2.DeleteConfirmDialog;
import app.dialog2.RenameDialog2;

/** Photos and videos hidden into the vault, opened there, unhidden and deleted, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HideUnhideTest {
    /**
     * A fresh temporary folder for each test, handed to Vault.start, holds the starting media: one
     * photo in Camera and one video in Movies.
     */
    @Rule
    public TemporaryFolder media = new TemporaryFolder();
    /**
     * The vault screen's controller, kept so that tests can read its fragments and run it through
     * pause and resume.
     */
    ActivityController<HideActivity> vault;
    /**
     * The external storage root and the two hidden folders under it, where hidden photos and
     * videos end up.
     */
    File storage, photos, videos;

    @Before
    public void hidePhotoAndVideo() throws Exception {
        // One-byte files are enough, since the tests check where files go and what bytes they
        // keep, not what they show.
        Files.write(media.newFolder("Camera").toPath().resolve("beach.jpg"), new byte[]{1});
        Files.write(media.newFolder("Movies").toPath().resolve("clip.mp4"), new byte[]{2});
        vault = Vault.open(Vault.start(media.getRoot()));
        Vault.firstUse(vault.get(), "1234", 0, "Rex");
        storage = Environment.getExternalStorageDirectory();
        photos = new File(storage, ".com.ralmevia.videoplayermy/.Photos");
        videos = new File(storage, ".com.ralmevia.videoplayermy/.Videos");

        // Opens the photo hide screen, selects an item, and picks .com.ralmevia.videoplayermy,
        // then .Photos, then the new folder Trip as the destination; the screen must finish
        // afterwards.
        vault.get().findViewById(R.id.img_hide).performClick();
        HidephotoActivity hidePhotos = Vault.next(vault.get(), HidephotoActivity.class, Duration.ZERO).get();
        assertNull(vault.get().getSupportActionBar());   // each vault screen draws its own header, no bar above it
        assertNull(hidePhotos.getSupportActionBar());
        hide(hidePhotos.findViewById(R.id.recycleview), hidePhotos.findViewById(R.id.recycleview_video));
        Vault.pick(hidePhotos, ".com.ralmevia.videoplayermy", ".Photos", "Trip");
        assertTrue(hidePhotos.isFinishing());

        // The same steps for videos, into .Videos and a new folder Clips.
        vault.get().findViewById(R.id.video_hide).performClick();
        HideVideoActivity hideVideos = Vault.next(vault.get(), HideVideoActivity.class, Duration.ZERO).get();
        assertNull(hideVideos.getSupportActionBar());
        hide(hideVideos.findViewById(R.id.recycleview), hideVideos.findViewById(R.id.recycleview_video));
        Vault.pick(hideVideos, ".com.ralmevia.videoplayermy", ".Videos", "Clips");
        assertTrue(hideVideos.isFinishing());
        // Pausing and resuming the vault, as happens on return from the hide screens, comes before
        // the tests read its folder lists.
        vault.pause().resume();
    }

    /** The device's first folder in the hide screen, its first item long-pressed (selected), then the hide button. */
    static void hide(RecyclerView folders, RecyclerView items) throws Exception {
        // Waits for the folder list to fill, opens folder 0, long-presses item 0 to select it, and
        // presses the hide button found from the list's root view. The selection must come before
        // that press.
        Vault.until(() -> folders.getAdapter().getItemCount() > 0);
        Vault.row(folders, 0).performClick();
        Vault.row(items, 0).performLongClick();
        folders.getRootView().findViewById(R.id.fab_hide_photo).performClick();
    }

    @Test
    public void hiddenFilesLeaveTheirFoldersAndAppearInTheVault() {
        // Each original is gone from its source folder and sits in its named vault folder, which
        // is also first in the vault's lists.
        assertFalse(new File(storage, "Camera/beach.jpg").exists());
        assertTrue(new File(photos, "Trip/beach.jpg").exists());
        assertFalse(new File(storage, "Movies/clip.mp4").exists());
        assertTrue(new File(videos, "Clips/clip.mp4").exists());
        assertEquals("Trip", vault.get().photosFragment.photoFolderListArrayList.get(0).folderName);
        assertEquals("Clips", vault.get().videosFragment.videoFolderListArrayList.get(0).folderName);
    }

    @Test
    public void hiddenFilesOpenInTheViewerAndThePlayer() {
        // Opening the photo folder and then its first item shows the viewer, which displays the
        // name without its extension.
        Vault.row(vault.get().photosFragment.rv_hideimageFolder, 0).performClick();
        HideImageListActivity list = Vault.next(vault.get(), HideImageListActivity.class, Duration.ZERO).get();
        Vault.row(list.imageList, 0).performClick();
        HIdeImageViewrActivity viewer = Vault.next(list, HIdeImageViewrActivity.class, Duration.ZERO).get();
        assertEquals("beach", ((TextView) viewer.findViewById(R.id.tv_imagename)).getText().toString());
        assertNull(list.getSupportActionBar());
        assertNull(viewer.getSupportActionBar());

        // A hidden video instead sends an intent to the zoomable player, with the file's absolute
        // vault path in the path extra.
        Vault.row(vault.get().videosFragment.rv_hidevideoFolder, 0).performClick();
        HideImageListActivity videoList = Vault.next(vault.get(), HideImageListActivity.class, Duration.ZERO).get();
        Vault.row(videoList.imageList, 0).performClick();
        Intent play = shadowOf(videoList).getNextStartedActivity();
        assertEquals(ZoomablePlayerScreenActivity2.class.getName(), play.getComponent().getClassName());
        assertEquals(new File(videos, "Clips/clip.mp4").getAbsolutePath(), play.getStringExtra("path"));
    }

    @Test
    public void unhideMovesToTheChosenFolder() {
        Vault.row(vault.get().photosFragment.rv_hideimageFolder, 0).performClick();
        HideImageListActivity list = Vault.next(vault.get(), HideImageListActivity.class, Duration.ZERO).get();
        // A long-press selects the photo, unhide asks for a folder, and Pictures is picked; the
        // file must leave Trip.
        Vault.row(list.imageList, 0).performLongClick();
        list.findViewById(R.id.iv_unhide).performClick();
        Vault.pick(list, "Pictures");
        assertTrue(new File(storage, "Pictures/beach.jpg").exists());
        assertFalse(new File(photos, "Trip/beach.jpg").exists());
    }

    @Test
    public void unhidingOntoAPictureOfTheSameNameKeepsBoth() throws Exception {
        // A file of the same name already in Pictures holds the single byte 9. Unhiding through
        // the viewer's bottom button must leave that file as it was and keep the hidden copy in
        // Trip.
        File other = new File(storage, "Pictures/beach.jpg");
        other.getParentFile().mkdirs();
        Files.write(other.toPath(), new byte[]{9});
        Vault.row(vault.get().photosFragment.rv_hideimageFolder, 0).performClick();
        HideImageListActivity list = Vault.next(vault.get(), HideImageListActivity.class, Duration.ZERO).get();
        Vault.row(list.imageList, 0).performClick();
        HIdeImageViewrActivity viewer = Vault.next(list, HIdeImageViewrActivity.class, Duration.ZERO).get();
        viewer.findViewById(R.id.lv_bottom_edit).performClick();
        Vault.pick(viewer, "Pictures");
        assertArrayEquals(new byte[]{9}, Files.readAllBytes(other.toPath()));
        assertTrue(new File(photos, "Trip/beach.jpg").exists());
    }

    @Test
    public void aVaultFolderGoneWhileAwayLeavesItsListEmpty() {
        Vault.row(vault.get().photosFragment.rv_hideimageFolder, 0).performClick();
        ActivityController<HideImageListActivity> list = Vault.next(vault.get(), HideImageListActivity.class, Duration.ZERO);
        // While the list is paused, its file and then its folder are deleted; File.delete removes
        // a directory only when it is empty, so the file goes first. On resume, the list must be
        // empty.
        list.pause();
        assertTrue(new File(photos, "Trip/beach.jpg").delete() && new File(photos, "Trip").delete());
        list.resume();
        assertTrue(list.get().items.isEmpty());
    }

    @Test
    public void renamingAFolderOfThreeVideosMovesAllThree() throws Exception {
        // Three more videos go into Movies, where clip.mp4 no longer is after the setup.
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) {
            Files.write(new File(storage, "Movies/" + name).toPath(), new byte[]{4});
        }
        vault.get().findViewById(R.id.video_hide).performClick();
        HideVideoActivity hideVideos = Vault.next(vault.get(), HideVideoActivity.class, Duration.ZERO).get();
        RecyclerView folders = hideVideos.findViewById(R.id.recycleview);
        Vault.until(() -> folders.getAdapter().getItemCount() > 0);
        // The folder row's more button shows a popup; the shadow exposes its listener, which is
        // called directly with the rename item.
        Vault.row(folders, 0).findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_rename));
        RenameDialog2 rename = Vault.dialog(hideVideos, RenameDialog2.class);
        ((EditText) rename.getDialog().findViewById(R.id.editText)).setText("Films");
        rename.getDialog().findViewById(R.id.btn_rename).performClick();
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) {
            // Each of the three files must be in the renamed folder Films; the file name serves as
            // the failure message.
            assertTrue(name, new File(storage, "Films/" + name).exists());
        }
    }

    @Test
    public void copyingAVideoIntoItsOwnFolderKeepsIt() throws Exception {
        // A two-byte video is copied into Movies, its own folder, and must still be two bytes long
        // afterwards.
        File video = new File(storage, "Movies/a.mp4");
        Files.write(video.toPath(), new byte[]{4, 4});
        vault.get().findViewById(R.id.video_hide).performClick();
        HideVideoActivity hideVideos = Vault.next(vault.get(), HideVideoActivity.class, Duration.ZERO).get();
        RecyclerView folders = hideVideos.findViewById(R.id.recycleview);
        Vault.until(() -> folders.getAdapter().getItemCount() > 0);
        Vault.row(folders, 0).performClick();
        Vault.row(hideVideos.findViewById(R.id.recycleview_video), 0).findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_copy));
        Vault.pick(hideVideos, "Movies");
        assertEquals(2, video.length());
    }

    @Test
    public void renamingAFolderOfThreePicturesMovesAllThree() throws Exception {
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            Files.write(new File(storage, "Camera/" + name).toPath(), new byte[]{5});
        }
        vault.get().findViewById(R.id.img_hide).performClick();
        HidephotoActivity hidePhotos = Vault.next(vault.get(), HidephotoActivity.class, Duration.ZERO).get();
        RecyclerView folders = hidePhotos.findViewById(R.id.recycleview);
        Vault.until(() -> folders.getAdapter().getItemCount() > 0);
        Vault.row(folders, 0).findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_rename));
        RenameDialog2 rename = Vault.dialog(hidePhotos, RenameDialog2.class);
        ((EditText) rename.getDialog().findViewById(R.id.editText)).setText("Holiday");
        rename.getDialog().findViewById(R.id.btn_rename).performClick();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            assertTrue(name, new File(storage, "Holiday/" + name).exists());
        }
    }

    @Test
    public void deleteEmptiesTheVaultFolder() {
        // Pressing the delete button on the first vault video folder and then delete in the
        // confirm dialog must remove the clip and empty the list of video folders.
        Vault.row(vault.get().videosFragment.rv_hidevideoFolder, 0).findViewById(R.id.iv_bottom_delete).performClick();
        Vault.dialog(vault.get(), DeleteConfirmDialog.class).getDialog().findViewById(R.id.btn_delete).performClick();
        assertFalse(new File(videos, "Clips/clip.mp4").exists());
        assertTrue(vault.get().videosFragment.videoFolderListArrayList.isEmpty());
    }

    @Test
    public void vaultTabPicksFromTheGalleryAndTheUnhideScreenDeletes() throws Exception {
        File pic = new File(storage, "Download/pic.jpg");
        pic.getParentFile().mkdirs();
        Files.write(pic.toPath(), new byte[]{3});
        // Dated a minute ahead so that it is the newest file, which the test expects at row 0 of
        // the gallery grid.
        pic.setLastModified(System.currentTimeMillis() + 60_000);
        vault.get().photosFragment.floting_photos.performClick();
        HideImageGalleryActivity gallery = Vault.next(vault.get(), HideImageGalleryActivity.class, Duration.ZERO).get();
        RecyclerView grid = gallery.findViewById(R.id.rv_gallery);
        Vault.until(() -> grid.getAdapter().getItemCount() > 0);
        assertNull(gallery.getSupportActionBar());
        Vault.row(grid, 0).performClick();
        gallery.findViewById(R.id.iv_hide).performClick();
        // Hiding it into Trip puts it beside beach.jpg, so the unhide screen's first folder counts
        // 2.
        Vault.pick(gallery, ".com.ralmevia.videoplayermy", ".Photos", "Trip");
        assertTrue(new File(photos, "Trip/pic.jpg").exists());

        vault.get().findViewById(R.id.img_unhide_photo).performClick();
        UnhidePhotoActivity unhide = Vault.next(vault.get(), UnhidePhotoActivity.class, Duration.ZERO).get();
        assertNull(unhide.getSupportActionBar());
        assertEquals("2", ((TextView) Vault.row(unhide.recyclerView, 0).findViewById(R.id.tv_imagecount)).getText().toString());
        // Deleting that folder from the unhide screen removes pic.jpg and leaves the screen's
        // folder list empty.
        Vault.row(unhide.recyclerView, 0).findViewById(R.id.iv_bottom_delete).performClick();
        Vault.dialog(unhide, DeleteConfirmDialog.class).getDialog().findViewById(R.id.btn_delete).performClick();
        assertFalse(new File(photos, "Trip/pic.jpg").exists());
        assertTrue(unhide.folders.isEmpty());
    }
}
