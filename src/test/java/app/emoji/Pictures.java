package app.emoji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.start.Device;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helpers for the gallery, viewer and editor: a phone's pictures, and the way to them from the start. */
public final class Pictures {
    private Pictures() {
    }

    /**
     * DCIM/Camera with red.jpg (120x80, left half red, right half blue) and blue.jpg, DCIM/Camera/old
     * with one picture and Pictures/Screens with green.png.
     */
    public static File media() throws IOException {
        File root = Files.createTempDirectory("media").toFile();
        write(new File(root, "DCIM/Camera/red.jpg"), Color.RED, Color.BLUE);
        write(new File(root, "DCIM/Camera/blue.jpg"), Color.BLUE, Color.BLUE);
        write(new File(root, "DCIM/Camera/old/grey.jpg"), Color.GRAY, Color.GRAY);
        write(new File(root, "Pictures/Screens/green.png"), Color.GREEN, Color.GREEN);
        return root;
    }

    private static void write(File file, int left, int right) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(left);
        canvas.drawRect(0, 0, 60, 80, paint);
        paint.setColor(right);
        canvas.drawRect(60, 0, 120, 80, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /** From the start with media() as the storage to the Gallery tab of the main screen, its folders listed. */
    public static VideoGalleryFragment galleryTab() throws Exception {
        Device.setUp(media());
        FragmentActivity main = (FragmentActivity) Device.next(Device.launch(), Duration.ofSeconds(1));
        main.findViewById(R.id.lv_gallery).performClick();
        idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.lv_container) instanceof VideoGalleryFragment);
        VideoGalleryFragment gallery = (VideoGalleryFragment) main.getSupportFragmentManager().findFragmentById(R.id.lv_container);
        idleUntil(() -> gallery.folderRecycler.getChildCount() > 0);
        return gallery;
    }

    /** Opens the folder of that name in the Gallery tab and taps the picture of that name: the viewer. */
    public static Activity viewer(VideoGalleryFragment gallery, String folder, String picture) throws Exception {
        row(gallery.folderRecycler, folder).performClick();
        idleUntil(() -> row(gallery.videoRecycler, picture) != null);
        row(gallery.videoRecycler, picture).performClick();
        return Device.next(gallery.getActivity(), Duration.ZERO);
    }

    /** Runs the main thread until the condition holds (loaders query on their own thread). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown row whose tv_foldername reads name, or null. */
    public static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_foldername);
            if (title != null && name.contentEquals(title.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
