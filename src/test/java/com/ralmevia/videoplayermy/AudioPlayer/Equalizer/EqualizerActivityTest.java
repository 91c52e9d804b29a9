/*
 * Plays a song so the player has an audio session, then opens the equalizer from the music screen.
 * It moves the bass boost and virtualizer bars, then checks the effects and the stored preference.
 * It then restarts, plays another song and expects new effect objects with the same strengths. The
 * effects are read through static fields of EqualizerActivity, so the second half sees whatever
 * the restart and the new playback put there.
 */
package com.ralmevia.videoplayermy.AudioPlayer.Equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.media.audiofx.BassBoost;
import android.preference.PreferenceManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ralmevia.videoplayermy.MusicDevice;
import com.ralmevia.videoplayermy.MusicMainActivity;
import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.start.Device;

import app.audio.PlaybackController;

/** Bass boost and virtualizer set on the equalizer screen go on the player's effects, and on the next start's player. */
@RunWith(RobolectricTestRunner.class)
public class EqualizerActivityTest {
    @Test
    public void theSettingsApplyToThePlayerAndPersist() throws Exception {
        MusicDevice.setUp();
        MusicMainActivity music = MusicDevice.openMusic();
        // Tab 4 shows the song list; tapping its first row, once it has loaded, starts playback
        // and gives the player a session id.
        music.viewPager.setCurrentItem(4);
        MusicDevice.until(() -> !music.audioFragment.songs.isEmpty());
        MusicDevice.tap(music.audioFragment.recyclerView, 0);
        int session = PlaybackController.getInstance().mediaPlayer.getAudioSessionId();

        music.findViewById(R.id.iv_equalizer).performClick();
        EqualizerActivity equalizer = (EqualizerActivity) Device.next(music, Duration.ofMillis(100));
        assertNull(equalizer.getSupportActionBar());   // its own header, no bar above it
        equalizer.bassBoostBar.setProgress(600);
        equalizer.virtualizerBar.setProgress(300);
        // The screen receives the player's session id as the audio_session_id extra; 0 is only the
        // fallback if the extra were absent.
        assertEquals(session, equalizer.getIntent().getIntExtra("audio_session_id", 0));
        BassBoost first = EqualizerActivity.bassBoost;
        assertEquals(600, EqualizerActivity.bassBoost.getRoundedStrength());
        assertEquals(300, EqualizerActivity.virtualizer.getRoundedStrength());
        // The settings are stored as a string under the equalizer key of the default preferences,
        // and the bass value is looked for in it.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("equalizer", "").contains("\"bassBoost\":600"));

        // After the restart a different song plays; its BassBoost must be a new object that still
        // carries the saved 600 and 300.
        MusicDevice.restart();
        MusicMainActivity again = MusicDevice.openMusic();
        again.viewPager.setCurrentItem(4);
        MusicDevice.until(() -> !again.audioFragment.songs.isEmpty());
        MusicDevice.tap(again.audioFragment.recyclerView, 1);
        assertNotSame(first, EqualizerActivity.bassBoost);
        assertEquals(600, EqualizerActivity.bassBoost.getRoundedStrength());
        assertEquals(300, EqualizerActivity.virtualizer.getRoundedStrength());
    }
}
