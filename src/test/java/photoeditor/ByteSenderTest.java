/*
 * Builds a PhotoEditorView in a Robolectric activity and drives ByteSender over it with brush
 * strokes and added images, then checks undo and redo through the view's child count and
 * undoStack's size. The first undo takes back a stroke and leaves the child count as it was, while
 * undoing the image drops one child. A new edit after an undo leaves nothing to redo.
 */
package photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ralmevia.videoplayermy.ImageEditer.Editer.PhotoEditorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteSenderTest {

    @Test
    public void undoAndRedoTakeStrokesAndPicturesBackInOrderAndANewEditDropsTheRedos() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoEditorView view = new PhotoEditorView(activity);
        ByteSender editor = new ByteSender(new ByteSender.InsetsDispatcher(activity, view), null);
        activity.setContentView(view);
        // Runs pending main-looper work after the view is attached, before any stroke is sent.
        shadowOf(Looper.getMainLooper()).idle();
        editor.setBrushDrawingMode(true);
        stroke(view);
        editor.addImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        editor.setBrushDrawingMode(true);
        stroke(view);
        int layers = view.getChildCount();

        assertTrue(editor.undo());
        assertEquals(layers, view.getChildCount());
        assertTrue(editor.undo());
        assertEquals(layers - 1, view.getChildCount());
        assertTrue(editor.redo());
        assertEquals(layers, view.getChildCount());
        // After undo, undo and redo, the first stroke and the image are on the stack.
        assertEquals(2, editor.undoStack.size());

        editor.addImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The new image clears the redo kept from the second stroke, and the stack grows to 3.
        assertFalse(editor.redo());
        assertEquals(3, editor.undoStack.size());
    }

    private static void stroke(PhotoEditorView view) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // The x value depends on the action constant: DOWN (0) gives 10, MOVE (2) gives 20 and
            // UP (1) gives 15.
            MotionEvent event = MotionEvent.obtain(now, now, action, 10 + 5 * action, 10, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
