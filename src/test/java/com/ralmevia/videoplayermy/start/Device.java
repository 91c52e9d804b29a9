package com.ralmevia.videoplayermy.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.google.firebase.provider.FirebaseInitProvider;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import device.MediaStoreProvider;

/**
 * The device around the app, for the start and the tests: external storage (a copy of a folder of
 * media files), the MediaStore stand-in over it, the storage permission granted, the launcher, and a
 * media player that knows the files.
 */
public final class Device {
    private Device() {
    }

    /** Makes a fresh external storage holding a copy of {@code media} (may be null) and returns its root. */
    public static File setUp(File media) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Path root = Files.createTempDirectory("storage");
        if (media != null) copy(media.toPath(), root);
        ShadowEnvironment.setExternalStorageDirectory(root);
        // FileProvider keeps its roots per authority for the process: a new device's storage needs them anew
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // The platform starts the providers the manifest declares with the app: FirebaseInitProvider starts FirebaseApp.
        Robolectric.buildContentProvider(FirebaseInitProvider.class).create();
        return root.toFile();
    }

    /** Robolectric's MediaPlayer plays what it is told about: here each file, for the length its headers give. */
    public static void playRealLengths() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                (int) MediaStoreProvider.durationOf(file(source)), 0));
    }

    /** The file a player's data source names: a path, a file: Uri, or a MediaStore content: Uri. */
    static File file(DataSource source) {
        String s = ReflectionHelpers.getField(source, "dataSource");
        Uri uri = Uri.parse(s);
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        if ("content".equals(uri.getScheme())) {
            try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                    .query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                return new File(c != null && c.moveToFirst() ? c.getString(0) : "");
            }
        }
        return new File(s);
    }

    private static void copy(Path from, Path to) throws IOException {
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t);
            }
        }
    }

    /** Starts the manifest's launcher activity as the home screen does. */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        return start(Class.forName(found.get(0).activityInfo.name), main);
    }

    /** Lets {@code time} pass on the main thread, then starts the activity that {@code from} started, if any. */
    public static Activity next(Activity from, Duration time) throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null) return from;
        return start(Class.forName(started.getComponent().getClassName()), started);
    }

    @SuppressWarnings("unchecked")
    static Activity start(Class<?> cls, Intent intent) {
        return Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup().get();
    }
}
