/*
 * Runs the Music screen and the Mp3 Cutter tab against the three-song device from MusicDevice.
 * setUp builds that storage and opens Music as a user would; each test drives views, then lets the
 * main looper or a polling loop catch up before asserting. show switches the pager and polls until
 * a tab's data loads, and pick and pickFolder answer the folder picker that Copy or Move opens.
 * rowMenu and openCutter serve the cutter tab, whose folder list holds an ad row besides Rock and
 * Jazz. Several tests call MusicDevice.restart to clear in-memory playback state, reopen the
 * screen and check what persisted.
 */
package com.ralmevia.videoplayermy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.audio.PlaybackController;
import app.dialog2.FileBrowserDialog;
import app.dialog2.RenameDialog2;
import app.favorite.PlaylistDatabase;
import app.loader.LoaderManager2;
import app.model.AlbumFolder;
import app.model.AudioItem;
import app.mp3list.Mp3ListFragment;
import audio.PlaybackStorage;

import com.ralmevia.videoplayermy.AudioPlayer.AddSongPlaylistActivity;
import com.ralmevia.videoplayermy.start.Device;

/** The six tabs list the device's mp3s, a tap plays, the panel walks the queue, the last song persists. */
@RunWith(RobolectricTestRunner.class)
public class MusicMainActivityTest {
    private MusicMainActivity music;

    @Before
    public void setUp() throws Exception {
        MusicDevice.setUp();
        music = MusicDevice.openMusic();
    }

    /**
     * Loading is asynchronous, so after the page switch the caller's condition is polled while the
     * main looper runs.
     */
    private void show(int tab, BooleanSupplier loaded) throws InterruptedException {
        music.viewPager.setCurrentItem(tab);
        MusicDevice.until(loaded);
    }

    private static List<String> titles(List<AudioItem> songs) {
        List<String> titles = new ArrayList<>();
        for (AudioItem song : songs) titles.add(song.title);
        // Sorting makes the comparison independent of the order in which a fragment keeps its
        // tracks.
        titles.sort(null);
        return titles;
    }

    /**
     * Unlike titles, keeps the fragment's order and does not sort.
     */
    private static List<String> paths(List<AudioItem> songs) {
        List<String> paths = new ArrayList<>();
        for (AudioItem song : songs) paths.add(song.path);
        return paths;
    }

    /** Picks a folder in the folder picker that the selection bar's Copy or Move opened. */
    private void pickFolder(File folder) {
        // The short idle lets the picker dialog appear before it is looked up; the longer one
        // afterwards lets the copy or move and its follow-up work finish.
        MusicDevice.idle(Duration.ofMillis(10));
        pick(music.getSupportFragmentManager(), folder);
        MusicDevice.idle(Duration.ofMillis(600));
    }

    /** Picks a folder in the folder picker shown through that fragment manager, and no time passes. */
    private static void pick(FragmentManager fragments, File folder) {
        FileBrowserDialog browser = null;
        for (Fragment f : fragments.getFragments()) {
            // The last FileBrowserDialog among the fragments is used; if none is shown, browser
            // stays null and the test fails on the next line.
            if (f instanceof FileBrowserDialog) browser = (FileBrowserDialog) f;
        }
        // Opening the directory and then pressing OK is the path a user takes, so the folder
        // picked is the one passed in.
        browser.openDirectory(folder.getPath());
        browser.getDialog().findViewById(R.id.tv_ok).performClick();
    }

    private String playing() {
        // Fails unless the player is running, then returns its data source as a string for
        // comparison with DataSource.toDataSource(path).
        assertTrue(PlaybackController.getInstance().mediaPlayer.isPlaying());
        return shadowOf(PlaybackController.getInstance().mediaPlayer).getDataSource().toString();
    }

    @Test
    public void theTabsListTheSongsATapPlaysAndThePanelWalksTheQueue() throws Exception {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < music.pagerAdapter.getCount(); i++) titles.add(music.pagerAdapter.getPageTitle(i).toString());
        assertEquals(List.of("Favorite", "Playlists", "Album", "Artist", "Audio", "Folder"), titles);
        // Albums, artists and folders come sorted by name, Z first; a tap opens one.
        show(2, () -> music.albumFragment.albumAdapter.getItemCount() > 0);
        assertEquals(2, music.albumFragment.albumAdapter.getItemCount());
        MusicDevice.tap(music.albumFragment.albumsList, 0);
        assertEquals(List.of("One", "Two"), titles(music.albumFragment.tracks));
        show(3, () -> music.artistFragment.artistAdapter.getItemCount() > 0);
        assertEquals(2, music.artistFragment.artistAdapter.getItemCount());
        // Artists Ann and Bob, sorted Z first, put Bob at row 0, and his only song is Three.
        MusicDevice.tap(music.artistFragment.albumsRecycler, 0);
        assertEquals(List.of("Three"), titles(music.artistFragment.songs));
        show(5, () -> !music.folderFragment.folders.isEmpty());
        // Rock comes before Jazz for the same reason; tapping Rock shows the track list with its
        // two songs.
        assertEquals("Rock", music.folderFragment.folders.get(0).name);
        assertEquals("Jazz", music.folderFragment.folders.get(1).name);
        MusicDevice.tap(music.folderFragment.rv_groupmusic, 0);
        assertEquals(View.VISIBLE, music.folderFragment.rv_tracks.getVisibility());
        assertEquals(2, music.folderFragment.albumAdapter.getItemCount());
        show(4, () -> !music.audioFragment.songs.isEmpty());
        ArrayList<AudioItem> songs = music.audioFragment.songs;
        assertEquals(3, songs.size());

        // Row 1 plays; next and previous then move one step each way through the audio tab's
        // order, from 1 to 2 and back to 1.
        MusicDevice.tap(music.audioFragment.recyclerView, 1);
        assertEquals(DataSource.toDataSource(songs.get(1).path).toString(), playing());
        assertEquals(songs.get(1).title, music.songTitleText.getText().toString());
        music.findViewById(R.id.iv_sp_next).performClick();
        assertEquals(songs.get(2).path, PlaybackStorage.currentSong.path);
        music.findViewById(R.id.iv_sp_previous).performClick();
        assertEquals(songs.get(1).path, PlaybackStorage.currentSong.path);

        // Repeat on: the last song's end starts the queue over.
        music.findViewById(R.id.iv_sp_repeat).performClick();
        music.findViewById(R.id.iv_sp_next).performClick();
        // Next moves to the last song; 11 s passes the 10 s duration MusicDevice gives every
        // player, so completion fires and repeat wraps to index 0.
        MusicDevice.idle(Duration.ofSeconds(11));
        assertEquals(DataSource.toDataSource(songs.get(0).path).toString(), playing());
        // Shuffle on: next follows the shuffled order.
        music.findViewById(R.id.iv_sp_shuffle).performClick();
        ArrayList<AudioItem> order = PlaybackStorage.shuffledQueue;
        assertEquals(3, order.size());
        // Next must follow the shuffled list, wrapping by the modulo: if the current song sits at
        // 2, the expected one is at 0.
        int at = order.indexOf(PlaybackStorage.currentSong);
        music.findViewById(R.id.iv_sp_next).performClick();
        assertEquals(order.get((at + 1) % 3).path, PlaybackStorage.currentSong.path);
    }

    @Test
    public void theLastSongAndItsProgressComeBackAfterARestart() throws Exception {
        show(4, () -> !music.audioFragment.songs.isEmpty());
        MusicDevice.tap(music.audioFragment.recyclerView, 0);
        // Four of ten seconds played gives progress of about 0.4; the 0.35 bound leaves slack for
        // timing.
        MusicDevice.idle(Duration.ofSeconds(4));
        music.findViewById(R.id.iv_sp_pause).performClick();
        AudioItem song = PlaybackStorage.currentSong;
        assertTrue(song.progress >= 0.35f);

        // restart drops the player and the in-memory song and queue, so whatever comes back below
        // must have been stored elsewhere.
        MusicDevice.restart();
        MusicMainActivity again = MusicDevice.openMusic();
        assertEquals(song.title, again.songTitleText.getText().toString());
        // The seek bar holds progress as a percentage, so 0.4 shows as 40.
        assertEquals((int) (song.progress * 100), again.viewSeekBar.getProgress());
        again.findViewById(R.id.iv_sp_play).performClick();
        MusicDevice.idle(Duration.ofMillis(10));
        assertEquals(DataSource.toDataSource(song.path).toString(), playing());
        int resumedAt = PlaybackController.getInstance().mediaPlayer.getCurrentPosition();
        // Resume must land within one second after the saved point: for progress 0.4 of a 10 000
        // ms song, that is between 4000 and 5000 ms.
        assertTrue(resumedAt >= song.progress * 10_000 && resumedAt < song.progress * 10_000 + 1000);
    }

    /** The current song made a favourite is in the Favorite tab after its database is opened anew. */
    @Test
    public void aFavouriteSurvivesARestartOfItsDatabase() throws Exception {
        show(4, () -> !music.audioFragment.songs.isEmpty());
        MusicDevice.tap(music.audioFragment.recyclerView, 2);
        AudioItem song = PlaybackStorage.currentSong;
        music.findViewById(R.id.iv_favorite).performClick();
        // The favourites database is closed before the restart, so the reopened screen has to read
        // the favourite back from it.
        music.favoriteManager.close();

        MusicDevice.restart();
        MusicMainActivity again = MusicDevice.openMusic();
        MusicDevice.until(() -> !again.favoriteFragment.tracks.isEmpty());
        assertEquals(1, again.favoriteFragment.tracks.size());
        assertEquals(song.path, again.favoriteFragment.tracks.get(0).path);
        // Duration is checked too, so the stored favourite must keep more than the path.
        assertEquals(song.duration, again.favoriteFragment.tracks.get(0).duration);
    }

    /** A playlist opens to its songs, and its add tile opens the add screen only when tapped. */
    @Test
    public void aPlaylistOpensToItsSongsAndTheAddTileOnlyOnATap() throws Exception {
        show(4, () -> !music.audioFragment.songs.isEmpty());
        PlaylistDatabase db = new PlaylistDatabase(music);
        ContentValues road = new ContentValues();
        road.put("playlistname", "Road");
        // The playlist row is inserted straight into the PlayLists table, and its new row id
        // serves as the playlist id.
        int roadId = (int) db.getWritableDatabase().insert("PlayLists", null, road);
        db.addAudioToPlaylist(music.audioFragment.songs.get(0), roadId);
        // The condition is already true, so the page switch waits for nothing; loadPlaylists is
        // called directly so the new playlist gets listed.
        show(1, () -> true);
        music.playlistFragment.loadPlaylists();

        // Row 1 of the playlists is expected to be Road; in its song list, row 0 is the add tile
        // and row 1 the one song added.
        MusicDevice.tap(music.playlistFragment.musicRecyclerView, 1);
        MusicDevice.tap(music.playlistFragment.musicListRecyclerView, 1);
        assertEquals(music.audioFragment.songs.get(0).path, PlaybackStorage.currentSong.path);
        // Playing the song must start no activity; only a tap on the tile at row 0 opens the add
        // screen, carrying Road's id as PlayListId.
        assertNull(shadowOf(music).getNextStartedActivity());
        MusicDevice.tap(music.playlistFragment.musicListRecyclerView, 0);
        Intent add = shadowOf(music).getNextStartedActivity();
        assertEquals(AddSongPlaylistActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(roadId, add.getIntExtra("PlayListId", 0));
    }

    /** The selection bar's Copy into the song's own folder leaves the song whole. */
    @Test
    public void copyingASongIntoItsOwnFolderKeepsIt() throws Exception {
        show(4, () -> !music.audioFragment.songs.isEmpty());
        File song = new File(music.audioFragment.songs.get(0).path);
        byte[] bytes = Files.readAllBytes(song.toPath());
        // The long press starts selection with row 0, which brings up the selection bar whose Copy
        // is pressed next.
        MusicDevice.longPress(music.audioFragment.recyclerView, 0);
        music.findViewById(R.id.lv_copy).performClick();
        pickFolder(song.getParentFile());
        // Copying a file onto itself must not truncate or rewrite it, so the bytes read before and
        // after must match.
        assertArrayEquals(bytes, Files.readAllBytes(song.toPath()));
    }

    /** The selection bar's Move takes the song out of its folder into the one picked, and the list follows it. */
    @Test
    public void movingASongTakesItToTheFolderPicked() throws Exception {
        show(4, () -> !music.audioFragment.songs.isEmpty());
        File song = new File(music.audioFragment.songs.get(0).path);
        byte[] bytes = Files.readAllBytes(song.toPath());
        // The target is the sibling folder: Jazz if the song lives in Rock, otherwise Rock.
        File other = new File(song.getParentFile().getParentFile(), song.getParentFile().getName().equals("Rock") ? "Jazz" : "Rock");
        MusicDevice.longPress(music.audioFragment.recyclerView, 0);
        music.findViewById(R.id.lv_cut).performClick();
        pickFolder(other);
        File moved = new File(other, song.getName());
        assertArrayEquals(bytes, Files.readAllBytes(moved.toPath()));
        assertFalse(song.exists());
        // The list reloads in the background, so it is polled until the new path appears; the
        // count stays three and the old path is gone.
        MusicDevice.until(() -> paths(music.audioFragment.songs).contains(moved.getPath()));
        assertEquals(3, music.audioFragment.songs.size());
        assertFalse(paths(music.audioFragment.songs).contains(song.getPath()));
    }

    /** Selecting a folder in the Folder tab, whose list also holds the ad row. */
    @Test
    public void aLongPressSelectsAFolder() throws Exception {
        show(5, () -> !music.folderFragment.folders.isEmpty());
        MusicDevice.longPress(music.folderFragment.rv_groupmusic, 0);
        assertTrue(music.folderFragment.folders.get(0).selected);
        // Row 0 is Rock by the Z-first order, and selecting it gives two selected paths, as many
        // as Rock holds songs.
        assertEquals(2, music.folderFragment.folderAdapter.getSelectedPaths().size());
    }

    /** The Mp3 Cutter tab reloads its folders (as after a rename, delete or scan); back from a folder lists each once. */
    @Test
    public void backFromAFolderAfterAReloadListsEachFolderOnce() throws Exception {
        MainActivity main = (MainActivity) Device.next(Device.launch(), Duration.ofSeconds(1));
        Mp3ListFragment tab = openCutter(main);
        ArrayList<AlbumFolder> first = tab.folders;
        // Restarting loader 8 on the tab triggers a reload; the poll waits until the folders field
        // holds a different list object from before.
        LoaderManager2.create(tab).restartLoader(8, null, tab);
        MusicDevice.until(() -> tab.folders != first);
        MusicDevice.tap(tab.folderRecycler, 0);
        // Back from the opened folder returns to the folder list, which must still hold three rows
        // rather than rows duplicated by the reload.
        main.onBackPressed();
        assertEquals(3, tab.folders.size());   // Rock, Jazz and the ad row
    }

    /** Opens a row's menu in the Mp3 Cutter tab and picks an item in it. */
    private static void rowMenu(RecyclerView list, int row, int item) {
        // The list is measured and laid out at 480 × 800 so that its row view holders exist before
        // one is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // As with a tap on the item, the popup's listener runs with that menu item, and a short
        // idle lets the work it posted start.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        MusicDevice.idle(Duration.ofMillis(10));
    }

    private static Mp3ListFragment openCutter(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.lv_mp3_cutter).performClick();
        Mp3ListFragment tab = main.mp3CutterFragment;
        // Three rows, Rock, Jazz and the ad row, show that the tab has loaded.
        MusicDevice.until(() -> tab.folders.size() == 3);
        return tab;
    }

    /** Renaming a folder in the Mp3 Cutter tab takes all its songs along, those after the ad row too. */
    @Test
    public void renamingACutterFolderTakesAllItsSongs() throws Exception {
        File rock = new File(Environment.getExternalStorageDirectory(), "Music/Rock");
        // A third song in Rock, added before the launch so the cutter tab lists it, must move with
        // the folder as well.
        MusicDevice.song(new File(rock, "four.mp3"), "Four", "Ann", "Rock Hits");
        Mp3ListFragment tab = openCutter((MainActivity) Device.next(Device.launch(), Duration.ofSeconds(1)));
        // The row is whichever one holds Rock, since the rename must act on that folder.
        rowMenu(tab.folderRecycler, tab.folders.get(0).name.equals("Rock") ? 0 : 1, R.id.menu_rename);
        // The rename dialog is expected to be the tab's first child fragment.
        RenameDialog2 rename = (RenameDialog2) tab.getChildFragmentManager().getFragments().get(0);
        rename.nameEditText.setText("Rocks");
        rename.renameButton.performClick();
        MusicDevice.idle(Duration.ofMillis(1100));
        // After the rename, Rocks must hold all three songs and Rock none.
        assertEquals(3, new File(rock.getParentFile(), "Rocks").list().length);
        assertEquals(0, rock.list().length);
    }

    /** Leaving the Mp3 Cutter tab while its Copy is still being scanned is no crash. */
    @Test
    public void leavingTheCutterTabWhileACopyIsScannedIsNoCrash() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Background crashes go to this handler instead of being lost, and the previous handler is
        // put back in the finally block whatever the outcome.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            MainActivity main = (MainActivity) Device.next(Device.launch(), Duration.ofSeconds(1));
            Mp3ListFragment tab = openCutter(main);
            File from = new File(tab.folders.get(0).path);
            MusicDevice.longPress(tab.folderRecycler, 0);
            main.findViewById(R.id.lv_copy).performClick();
            MusicDevice.idle(Duration.ofMillis(10));
            // The copy goes to the sibling folder, picked through the tab's own child fragment
            // manager, and no time passes before the tab is left.
            pick(tab.getChildFragmentManager(), new File(from.getParentFile(), from.getName().equals("Rock") ? "Jazz" : "Rock"));
            // Switching to the video tab leaves the cutter tab while the copy's scan may still be
            // running.
            main.findViewById(R.id.lv_video).performClick();
            MusicDevice.idle(Duration.ofMillis(600));
            // An empty changedPaths marks the scan as done; the extra 100 ms sleep gives any late
            // callback time to run and crash before the final checks.
            MusicDevice.until(() -> tab.changedPaths.isEmpty());   // the scan is done
            Thread.sleep(100);
            assertTrue(tab.changedPaths.isEmpty());
            assertEquals(List.of(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** Leaving the Mp3 Cutter tab right after a song's Copy to, before the list reloads, is no crash. */
    @Test
    public void leavingTheCutterTabRightAfterASongsCopyIsNoCrash() throws Exception {
        MainActivity main = (MainActivity) Device.next(Device.launch(), Duration.ofSeconds(1));
        Mp3ListFragment tab = openCutter(main);
        File song = new File(tab.folders.get(0).items.get(0).path);
        File to = new File(song.getParentFile().getParentFile(), song.getParentFile().getName().equals("Rock") ? "Jazz" : "Rock");
        // Tapping folder row 0 opens its songs; the Copy item in the first song row's menu then
        // targets the sibling folder.
        MusicDevice.tap(tab.folderRecycler, 0);
        rowMenu(tab.audioRecycler, 0, R.id.menu_copy);
        pick(tab.getChildFragmentManager(), to);
        main.findViewById(R.id.lv_video).performClick();
        MusicDevice.idle(Duration.ofMillis(1100));
        // The copy must still finish even though the tab is left before its list reloads.
        assertTrue(new File(to, song.getName()).exists());
    }

    @Test
    public void rateUsWithoutAStoreAppSaysSo() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves, as on a device without a store app, and the screen must answer
        // with this toast.
        shadowOf(music.getApplication()).checkActivities(true);
        music.findViewById(R.id.nv_rateus).performClick();
        assertEquals("No application can handle this request.", ShadowToast.getTextOfLatestToast());
    }
}
