/*
 * Assembles a whole device: storage copied from the optional -Dmedia folder, media players that
 * report each file's real length, and both servers running. It launches the launcher activity and
 * lets one second pass so the splash can hand on. It then prints the shown screen's view tree and
 * draws its decor view into a PNG at -Dscreenshot, by default target/start.png. The order matters,
 * because launching reads the storage and servers set up before it.
 */
package com.ralmevia.videoplayermy.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not a *Test class, so Surefire skips it; RunApp runs it): the app as a device runs it, from
 * the launcher: the Application, the splash, and after its second the screen it opens. Prints that
 * screen's views and texts and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        String media = System.getProperty("media", "");
        // An empty property means no media, so the storage starts empty instead of copying a
        // folder.
        File storage = Device.setUp(media.isEmpty() ? null : new File(media));
        Device.playRealLengths();
        Servers.start();
        System.out.println("Device storage: " + storage);
        Activity shown = Device.launch();
        // Device.next idles the main looper for one second, then builds the activity the splash
        // started; if it started none, the splash stays the shown screen.
        shown = Device.next(shown, Duration.ofSeconds(1));
        System.out.println("Screen: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        dump(root, 0);
        // Math.max(1, ...) keeps the bitmap at least 1x1, since createBitmap rejects a zero width
        // or height from an unlaid root.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("screenshot", "target/start.png")).getAbsoluteFile();
        // getAbsoluteFile above keeps getParentFile non-null for a bare file name; mkdirs creates
        // a nested output folder if needed.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Saved " + out + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    /**
     * Prints one line per view, indented two spaces per depth level, depth first: for example a
     * visible TextView two levels down prints as four spaces, then TextView #name [left,top
     * widthxheight] "text".
     */
    static void dump(View v, int depth) {
        StringBuilder sb = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // A view id with no resource entry makes the lookup throw, so the name is skipped
                // and the line still prints.
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
            }
        }
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        if (v instanceof TextView t) sb.append(" \"").append(t.getText()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
    }
}
