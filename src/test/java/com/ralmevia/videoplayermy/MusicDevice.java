package com.ralmevia.videoplayermy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.audio.PlaybackController;
import audio.PlaybackStorage;
import equalizer.EqualizerStore;

import com.ralmevia.videoplayermy.start.Device;

/** The music tests' device: three mp3s in two folders, players of 10 s each, and the way to the Music screen. */
public final class MusicDevice {
    private MusicDevice() {
    }

    /** Storage with Music/Rock/{one,two}.mp3 (album Rock Hits, artist Ann) and Music/Jazz/three.mp3 (Blue, Bob). */
    public static File setUp() throws IOException {
        File media = Files.createTempDirectory("media").toFile();
        song(new File(media, "Music/Rock/one.mp3"), "One", "Ann", "Rock Hits");
        song(new File(media, "Music/Rock/two.mp3"), "Two", "Ann", "Rock Hits");
        song(new File(media, "Music/Jazz/three.mp3"), "Three", "Bob", "Blue");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        restart();
        return Device.setUp(media);
    }

    /** What a new process starts with: no player, no song or queue in memory, the equalizer unread. */
    public static void restart() {
        PlaybackController.getInstance().stopPlayback(RuntimeEnvironment.getApplication(), false, false);
        PlaybackStorage.currentSong = null;
        PlaybackStorage.songQueue = new ArrayList<>();
        PlaybackStorage.shuffledQueue = new ArrayList<>();
        EqualizerStore.config = null;
        EqualizerStore.applied = false;
    }

    /** An MPEG-1 layer III frame header at 32 kbit/s, silence, and an ID3v1 tag. */
    static void song(File f, String title, String artist, String album) throws IOException {
        f.getParentFile().mkdirs();
        byte[] body = new byte[4000];
        body[0] = (byte) 0xff;
        body[1] = (byte) 0xfb;
        body[2] = (byte) 0x10;
        byte[] tag = new byte[128];
        System.arraycopy("TAG".getBytes(StandardCharsets.ISO_8859_1), 0, tag, 0, 3);
        put(tag, 3, title);
        put(tag, 33, artist);
        put(tag, 63, album);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(body);
            out.write(tag);
        }
    }

    private static void put(byte[] tag, int at, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(b, 0, tag, at, b.length);
    }

    /** From the launcher to the Music screen, as a user gets there: splash, main screen, the Music tab. */
    public static MusicMainActivity openMusic() throws Exception {
        Activity main = Device.next(Device.launch(), Duration.ofSeconds(1));
        main.findViewById(R.id.lv_music).performClick();
        return (MusicMainActivity) Device.next(main, Duration.ofMillis(100));
    }

    /** Lays the list out and taps a row, as a finger on the screen. */
    public static void tap(RecyclerView list, int row) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle(Duration.ofMillis(600));
    }

    /** Lays the list out and long-presses a row, which starts selection with that row. */
    public static void longPress(RecyclerView list, int row) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(row).itemView.performLongClick();
        idle(Duration.ofMillis(100));
    }

    public static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Runs the main looper until done holds: loaders and queries answer from background threads. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
