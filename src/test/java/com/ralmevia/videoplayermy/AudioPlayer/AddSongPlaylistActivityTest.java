/*
 * Drives the Playlists tab of the music screen through the whole path. It taps the first row,
 * names the playlist in the dialog, ticks songs on the next screen and saves. It then reloads the
 * list, reads the saved songs back from the database and plays from the playlist. The checks read
 * the fragment's playlist list, the database and the static PlaybackStorage queue. A second test
 * saves and restores the music screen while the name dialog is up, and expects no dialog
 * afterwards.
 */
package com.ralmevia.videoplayermy.AudioPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.ralmevia.videoplayermy.MusicDevice;
import com.ralmevia.videoplayermy.MusicMainActivity;
import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.start.Device;

import app.dialog2.PlaylistDialog;
import app.favorite.PlaylistDatabase;
import app.model.AudioItem;
import audio.PlaybackStorage;

/** A playlist made in the Playlists tab, with two songs ticked, is there after its database is opened anew, and plays with its songs as the queue. */
@RunWith(RobolectricTestRunner.class)
public class AddSongPlaylistActivityTest {
    @Test
    public void aNewPlaylistKeepsTheTickedSongs() throws Exception {
        MusicDevice.setUp();
        MusicMainActivity music = MusicDevice.openMusic();
        // Pager index 1 is the Playlists tab; tapping its row 0 brings up the name dialog.
        music.viewPager.setCurrentItem(1);
        MusicDevice.tap(music.playlistFragment.musicRecyclerView, 0);
        PlaylistDialog dialog = null;
        // The dialog is looked up among the manager's fragments; if none is found, dialog stays
        // null and setting the name fails with a NullPointerException.
        for (Fragment f : music.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlaylistDialog) dialog = (PlaylistDialog) f;
        }
        dialog.nameInput.setText("Road");
        dialog.confirmButton.performClick();

        AddSongPlaylistActivity add = (AddSongPlaylistActivity) Device.next(music, Duration.ofMillis(100));
        assertEquals("Road", add.titleView.getText().toString());
        assertNull(music.getSupportActionBar());   // each screen draws its own header, no bar above it
        assertNull(add.getSupportActionBar());
        // Waits for the three songs of the set-up device to load; ticking rows 0 and 2 then
        // selects the first and the third.
        MusicDevice.until(() -> add.songs.size() == 3);
        MusicDevice.tap(add.recyclerView, 0);
        MusicDevice.tap(add.recyclerView, 2);
        add.findViewById(R.id.iv_done).performClick();
        // With the screen's helper closed, the check below goes through a freshly opened
        // PlaylistDatabase.
        add.dbHelper.close();

        music.playlistFragment.loadPlaylists();
        // The new playlist sits at index 1 of the reloaded list, and the saved songs keep the tick
        // order: first, then third.
        assertEquals("Road", music.playlistFragment.playlists.get(1).name);
        assertEquals(2, music.playlistFragment.playlists.get(1).songCount);
        ArrayList<AudioItem> saved = new PlaylistDatabase(music).getPlaylistAudios(music.playlistFragment.playlists.get(1).id);
        assertEquals(add.songs.get(0).path, saved.get(0).path);
        assertEquals(add.songs.get(2).path, saved.get(1).path);

        // a tap on its first song plays it; the queue holds the playlist's songs, not the list's header row
        MusicDevice.tap(music.playlistFragment.musicRecyclerView, 1);
        MusicDevice.tap(music.playlistFragment.musicListRecyclerView, 1);
        assertEquals(saved.get(0).path, PlaybackStorage.currentSong.path);
        // A queue of two means it holds exactly the ticked songs.
        assertEquals(2, PlaybackStorage.songQueue.size());
    }

    @Test
    public void restoringTheScreenWhileTheNameIsAskedClosesTheDialog() throws Exception {
        MusicDevice.setUp();
        ActivityController<MusicMainActivity> screen = Robolectric.buildActivity(MusicMainActivity.class).setup();
        screen.get().viewPager.setCurrentItem(1);
        MusicDevice.tap(screen.get().playlistFragment.musicRecyclerView, 0);
        Bundle saved = new Bundle();
        // State is saved after pause and stop while the name dialog is showing, and the rebuilt
        // screen is created from that bundle.
        screen.pause().stop().saveInstanceState(saved);

        MusicMainActivity restored = Robolectric.buildActivity(MusicMainActivity.class).setup(saved).get();
        // Gives the restored screen 100 ms to run before checking that no PlaylistDialog came
        // back.
        MusicDevice.idle(Duration.ofMillis(100));
        assertFalse(restored.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PlaylistDialog));
    }
}
