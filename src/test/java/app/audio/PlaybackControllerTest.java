/*
 * Drives the PlaybackController singleton over a queue of four songs on Robolectric's
 * ShadowMediaPlayer. It checks the current song in PlaybackStorage and the data source the media
 * player was given. setUp stops playback and resets the current song, repeat mode and shuffle,
 * because the instance and PlaybackStorage keep their state between tests. The main looper's clock
 * is advanced with idleFor, so a song's 10-second length passes without real waiting.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.model.AudioItem;
import audio.PlaybackStorage;

/** The queue rules: next and previous wrap, the end of the queue stops unless repeat is on, shuffle walks its own order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaybackControllerTest {
    private final ArrayList<AudioItem> songs = new ArrayList<>();
    private PlaybackController player;

    @Before
    public void setUp() {
        // Every data source reports a length of 10,000 ms, so a song started at 0 ends after 10
        // seconds of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        for (int i = 0; i < 4; i++) {
            songs.add(new AudioItem(i, 1, "artist", "song" + i, "/music/song" + i + ".mp3", "song" + i + ".mp3", "10000"));
        }
        player = PlaybackController.getInstance();
        // Stopping first clears whatever an earlier test left playing on the shared instance.
        player.stopPlayback(RuntimeEnvironment.getApplication(), false, false);
        PlaybackStorage.currentSong = null;
        PlaybackController.repeatMode = 0;
        PlaybackController.shuffleEnabled = false;
    }

    private void assertPlaying(String path) {
        assertTrue(player.mediaPlayer.isPlaying());
        // Compares the data source handed to the shadow media player with the expected path.
        assertEquals(DataSource.toDataSource(path), shadowOf(player.mediaPlayer).getDataSource());
    }

    @Test
    public void nextAndPreviousWalkTheQueueAndWrap() {
        player.playList(songs, songs.get(0), 1, -1);
        assertPlaying("/music/song0.mp3");
        player.playNext(false);
        assertEquals("song1", PlaybackStorage.currentSong.title);
        // From song1, the first step back goes to song0 and the second wraps to song3, the last of
        // the four.
        player.playPrevious();
        player.playPrevious();
        assertEquals("song3", PlaybackStorage.currentSong.title);
        // Next from the last song wraps to song0.
        player.playNext(false);
        assertEquals("song0", PlaybackStorage.currentSong.title);
        assertPlaying("/music/song0.mp3");
    }

    @Test
    public void theEndOfTheQueueStopsUnlessRepeatIsOn() {
        player.playList(songs, songs.get(3), 1, -1);
        // 11 seconds passes the 10-second length of song3, the last in the queue, and with repeat
        // off the controller pauses on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(player.paused);
        assertEquals("song3", PlaybackStorage.currentSong.title);

        // With repeatMode set to 1, the end of song3 wraps to song0 and playback continues.
        PlaybackController.repeatMode = 1;
        player.playList(songs, songs.get(3), 1, -1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("song0", PlaybackStorage.currentSong.title);
        assertPlaying("/music/song0.mp3");
    }

    @Test
    public void shuffleWalksTheShuffledOrder() {
        PlaybackController.shuffleEnabled = true;
        player.playList(songs, songs.get(0), 1, -1);
        ArrayList<AudioItem> order = PlaybackStorage.shuffledQueue;
        // The shuffled queue holds each song exactly once; the test does not fix its order, so it
        // looks up where the first song landed.
        assertTrue(order.containsAll(songs) && order.size() == songs.size());
        int at = order.indexOf(songs.get(0));
        player.playNext(false);
        // Next takes the following entry in the shuffled order, wrapping with modulo 4.
        assertEquals(order.get((at + 1) % 4).title, PlaybackStorage.currentSong.title);
    }

    @Test
    public void aTapOnThePausedSongResumesItAndTheLastSongRestartsWhereItStood() {
        player.playList(songs, songs.get(1), 1, -1);
        // Four seconds into song1 the song is paused, and tapping the same song must resume from
        // that spot rather than restart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        player.pauseSong(PlaybackStorage.currentSong);
        int at = player.mediaPlayer.getCurrentPosition();
        player.playItem(songs.get(1));
        assertEquals(at, player.mediaPlayer.getCurrentPosition());
        assertTrue(player.mediaPlayer.isPlaying());

        // After a restart only the saved song and its progress are left.
        player.stopPlayback(RuntimeEnvironment.getApplication(), false, false);
        // The queue is emptied and only a song with progress 0.5 is kept, as after a restart.
        PlaybackStorage.songQueue = new ArrayList<>();
        AudioItem restored = new AudioItem(1, 1, "artist", "song1", "/music/song1.mp3", "song1.mp3", "10000");
        restored.progress = 0.5f;
        PlaybackStorage.currentSong = restored;
        player.playItem(restored);
        // Idling lets the player prepare and seek: 0.5 of the 10,000 ms length gives 5000.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5000, player.mediaPlayer.getCurrentPosition());
        // The queue is rebuilt from the played song alone.
        assertEquals(Arrays.asList(restored), PlaybackStorage.songQueue);
        assertNotEquals(0, player.mediaPlayer.getAudioSessionId());
    }
}
