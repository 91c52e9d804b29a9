package com.ralmevia.videoplayermy.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ralmevia.videoplayermy.R;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import server.apps.AppListServer;
import server.subtitles.SubtitleServer;

/**
 * Starts the stand-ins of the servers the app can't reach here (stubs/server), each at the address of
 * its setting (R.string.subtitle_server_url, R.string.app_list_server_url): the subtitle server over
 * -Dsubtitles=FOLDER (videos with NAME.LANG.srt beside them) and the app-list server over -Dapps=FILE
 * (JSON), by default the samples in src/test/resources/stand-ins.
 */
public final class Servers {
    public final SubtitleServer subtitles;
    public final AppListServer apps;

    private Servers(SubtitleServer subtitles, AppListServer apps) {
        this.subtitles = subtitles;
        this.apps = apps;
    }

    /** The start's call: both stand-ins over the data the system properties name, else the samples. */
    public static Servers start() throws Exception {
        return start(new File(System.getProperty("subtitles", sample("subtitles"))),
                new File(System.getProperty("apps", sample("apps.json"))));
    }

    public static Servers start(File subtitleFolder, File appsFile) throws Exception {
        return new Servers(whenFree(() -> new SubtitleServer(subtitleFolder, port(R.string.subtitle_server_url))),
                whenFree(() -> new AppListServer(appsFile, port(R.string.app_list_server_url))));
    }

    public static String sample(String name) throws Exception {
        return new File(Servers.class.getResource("/stand-ins/" + name).toURI()).getPath();
    }

    public void stop() {
        subtitles.stop();
        apps.stop();
    }

    /** Lets the main thread run until {@code done} holds (the stand-ins answer on other threads), at most 20 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for the app");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int port(int setting) {
        Application app = RuntimeEnvironment.getApplication();
        return URI.create(app.getString(setting)).getPort();
    }

    private interface Start<T> {
        T run() throws IOException;
    }

    /** Starts a server once its port is free (another run on this machine may still hold it). */
    private static <T> T whenFree(Start<T> start) throws Exception {
        for (int tries = 0; ; tries++) {
            try {
                return start.run();
            } catch (BindException busy) {
                if (tries == 60) throw busy;
                Thread.sleep(500);
            }
        }
    }
}
