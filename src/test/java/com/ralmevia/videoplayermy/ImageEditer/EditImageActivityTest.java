/*
 * Runs the image editor end to end on one picture opened from the gallery tab. It crops through
 * the crop screen, applies the negative filter, rotates, draws a brush stroke, places an emoji and
 * a sticker, undoes once and saves. The saved JPEG is decoded and sampled for colours, so the test
 * runs in native graphics mode with a MediaStore shadow that really decodes pictures. Small
 * helpers find a tool by its label, tap a list row once it is laid out, send raw touch events and
 * compare colours with a tolerance.
 */
package com.ralmevia.videoplayermy.ImageEditer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.ViewImageActivity;
import com.ralmevia.videoplayermy.start.Device;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

import app.emoji.Pictures;

/**
 * Native graphics mode draws real pixels, which the colour checks on the saved file need; the
 * Config line installs the decoding shadow for this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = EditImageActivityTest.DecodingImages.class)
public class EditImageActivityTest {

    /** MediaStore.Images.Media as on a device: getBitmap decodes the picture (Robolectric's hands back a blank one). */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingImages {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // openInputStream opens the uri's content and try-with-resources closes it;
            // decodeStream returns null for data it cannot decode, and the caller gets that null.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Test
    public void editorCropsFiltersRotatesDrawsPlacesEmojiUndoesAndSavesTheJpeg() throws Exception {
        ViewImageActivity viewer = (ViewImageActivity) Pictures.viewer(Pictures.galleryTab(), "Camera", "red.jpg");
        Pictures.idleUntil(() -> viewer.imagePager.getAdapter() != null);
        viewer.findViewById(R.id.lv_bottom_edit).performClick();
        EditImageActivity editor = (EditImageActivity) Device.next(viewer, Duration.ZERO);

        // crop: the crop screen's window starts 10% in from each side
        tool(editor, "Crop");
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        // The crop screen is built from the intent the editor sent and the second button in the
        // row below its crop view is pressed. Its result code and intent are then handed back to
        // the editor as the activity result.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        LinearLayout buttons = (LinearLayout) ((LinearLayout) cropper.cropImageView.getParent()).getChildAt(1);
        ((Button) buttons.getChildAt(1)).performClick();
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Bitmap cropped = ((BitmapDrawable) editor.photoEditorView.getSource().getDrawable()).getBitmap();
        // Cutting 10% off each side keeps 80% of each dimension: 96 by 64 is 80% of 120 by 80.
        assertEquals(96, cropped.getWidth());
        assertEquals(64, cropped.getHeight());

        tool(editor, "Filter");
        click(editor.filterRecyclerView, 11);  // negative
        editor.onBackPressed();
        tool(editor, "Rotate");
        // A positive view rotation of 90 is a quarter turn clockwise, which later shows in the
        // saved JPEG as height greater than width.
        assertEquals(90f, editor.photoEditorView.getRotation(), 0f);

        // brush: the properties sheet's first colour, then a stroke across the picture
        tool(editor, "Brush");
        // The fragment's view exists only once the fragment has been created, so the test waits
        // before it looks up the colour list.
        Pictures.idleUntil(() -> editor.stickerFragment.getView() != null);
        click(editor.stickerFragment.getView().findViewById(R.id.rvColors), 0);
        // The stroke runs 40 pixels above the middle, from x 40 to x 280; for a view 400 high,
        // that is y 160.
        int top = editor.photoEditorView.getHeight() / 2 - 40;
        touch(editor.photoEditorView, MotionEvent.ACTION_DOWN, 40, top);
        touch(editor.photoEditorView, MotionEvent.ACTION_MOVE, 160, top);
        touch(editor.photoEditorView, MotionEvent.ACTION_UP, 280, top);

        pick(editor, "Emoji", editor.emojiFragment, editor.emojiFragment.stickerPaths.indexOf(
                new File(editor.getFilesDir(), "Emoji/emoji/emoji_smile.png").getAbsolutePath()));
        pick(editor, "Sticker", editor.stickerAdapter, editor.stickerAdapter.stickerPaths.indexOf(
                new File(editor.getFilesDir(), "Sticker/stiker/sticker_star.png").getAbsolutePath()));
        // Undo takes one entry off the stack: 3 before, 2 after.
        assertEquals(3, editor.photoEditor.undoStack.size());
        editor.findViewById(R.id.imgUndo).performClick();
        assertEquals(2, editor.photoEditor.undoStack.size());

        editor.findViewById(R.id.imgSave).performClick();
        // Exactly one file must have been written to this folder under external storage.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Video Player/PhotoEditing").listFiles();
        assertEquals(1, saved.length);
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        // turned a quarter clockwise: the left (red, now cyan) half is on top
        assertTrue(jpeg.getHeight() > jpeg.getWidth());
        // Samples a tenth from the top, a tenth from the bottom and the middle, each within the
        // tolerance of near.
        assertColor(Color.CYAN, jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 10));
        assertColor(Color.YELLOW, jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() * 9 / 10));
        assertColor(Color.rgb(0, 200, 83), jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2));
        // The brush colour, the sheet's first, must appear somewhere in the picture, and this pink
        // must appear nowhere.
        assertTrue(has(jpeg, editor.getColor(R.color.blue_color_picker)));
        assertTrue(!has(jpeg, Color.rgb(255, 64, 129)));
    }

    /**
     * Searches the tool labels in order and taps the first match; a label that is not there fails
     * the test with an AssertionError.
     */
    private static void tool(EditImageActivity editor, String name) throws InterruptedException {
        for (int i = 0; i < editor.toolAdapter.tools.size(); i++) {
            if (editor.toolAdapter.tools.get(i).label.equals(name)) {
                click(editor.toolsRecyclerView, i);
                return;
            }
        }
        throw new AssertionError("no tool " + name);
    }

    /** Opens the sheet of the tool and taps its row at that position. */
    private static void pick(EditImageActivity editor, String tool, DialogFragment sheet, int position) throws InterruptedException {
        // The sheet's dialog exists only after the tool has opened it, so the tool must be chosen
        // before getDialog is called.
        tool(editor, tool);
        click(sheet.getDialog().findViewById(R.id.rvEmoji), position);
    }

    /**
     * Scrolls first because a holder exists only for laid-out rows, then waits for the holder,
     * taps it, and finally calls idleUntil with a condition that is already true.
     */
    private static void click(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        Pictures.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Pictures.idleUntil(() -> true);
    }

    /**
     * Builds an event whose down time and event time are both now, with no meta state, sends it
     * through the view's touch dispatch and recycles it.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Scans every pixel row by row and stops at the first one near the colour; an empty bitmap
     * gives false.
     */
    private static boolean has(Bitmap bitmap, int colour) {
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (near(colour, bitmap.getPixel(x, y))) return true;
        return false;
    }

    /**
     * Sums the absolute red, green and blue differences, ignoring alpha, and counts as near
     * anything under 60. For example, (0,200,83) against (10,190,90) gives 10+10+7=27, which is
     * near; a gap of 30 on every channel gives 90, which is not.
     */
    private static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) < 60;
    }

    private static void assertColor(int expected, int actual) {
        // The message prints both colours as six hex digits, with alpha masked off.
        assertTrue(String.format("#%06X near #%06X", actual & 0xFFFFFF, expected & 0xFFFFFF), near(expected, actual));
    }
}
