package com.ralmevia.videoplayermy.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralmevia.videoplayermy.start.Device;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Test helper: a device storage of video files that MediaPlayer's shadow plays as 60-second videos,
 * and the player opened on them as the Video tab opens it.
 */
public final class VideoMedia {
    public static final int DURATION = 60_000;

    private VideoMedia() {
    }

    /** The device's storage holding the given files (paths under it), each a few bytes. */
    public static File storage(String... paths) throws Exception {
        File media = Files.createTempDirectory("media").toFile();
        for (String path : paths) {
            File file = new File(media, path);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[16]);
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        return Device.setUp(media);
    }

    /** Opens the player on video with the folder's videos as its list, as a tap in the Video tab does. */
    public static ActivityController<ZoomablePlayerScreenActivity2> play(File video, File... folder) {
        ArrayList<String> list = new ArrayList<>();
        for (File f : folder) list.add(f.getAbsolutePath());
        Intent intent = new Intent().putExtra("path", video.getAbsolutePath()).putExtra("list", list);
        ActivityController<ZoomablePlayerScreenActivity2> player =
                Robolectric.buildActivity(ZoomablePlayerScreenActivity2.class, intent).setup();
        idle(Duration.ZERO);
        return player;
    }

    public static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Runs the main thread until done holds (loaders query on a thread of their own), 5 seconds at most. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(Duration.ZERO);
        }
    }
}
