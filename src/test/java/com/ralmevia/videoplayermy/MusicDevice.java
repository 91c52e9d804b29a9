package com.ralmevia.videoplayermy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.robolectric.shadows.ShadowMediaPlayer;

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
        return Device.setUp(media);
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

    public static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
