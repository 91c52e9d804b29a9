/*
 * Edits a picture shown in a PhotoEditorView by stacking child views on it: one full-size
 * BrushLayer that holds every brush stroke, and an ImageView for each placed picture. Each
 * finished stroke and each picture is pushed on undoStack as it is made. undo and redo move
 * entries between undoStack and redoStack, taking strokes off or back on the brush layer and
 * detaching or reattaching pictures. An EditorListener, when set, hears each add, each removal,
 * and each touch start or end. save draws the whole view onto a bitmap turned by the view's
 * rotation, can trim its transparent margins, writes it, and with flatten makes it the new source
 * picture.
 */
package photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralmevia.videoplayermy.ImageEditer.Editer.PhotoEditorView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The photo editor over a PhotoEditorView (the editor of the photo editor library the editor
 * screen was written for): brush drawing on a layer over the picture, pictures (stickers, emoji)
 * placed on it, undo and redo of those, and saving what the view shows, turned as the view is
 * turned, as an image file.
 */
public class ByteSender {

    public final Context context;
    public final PhotoEditorView editorView;
    public EditorListener listener;
    /** Layers in the order they were added; the brush layer stands here once per stroke. */
    public final List<View> undoStack = new ArrayList<>();
    /**
     * Entries taken back by undo, with the last one undone at the end; added empties it whenever a
     * new stroke or picture is made.
     */
    public final List<View> redoStack = new ArrayList<>();

    /**
     * Created once in the constructor; undoStack holds this same instance once per finished
     * stroke, which is how undo and redo tell strokes from pictures.
     */
    private final BrushLayer brush;
    /**
     * Copied from InsetsDispatcher.enabled; when false, placed pictures get no touch listener and
     * stay centred.
     */
    private final boolean movable;

    public ByteSender(InsetsDispatcher builder, EditorListener listener) {
        this.context = builder.context;
        this.editorView = builder.editorView;
        this.movable = builder.enabled;
        this.listener = listener;
        brush = new BrushLayer(context, this);
        // Added before any picture, so pictures appended later draw above the strokes;
        // MATCH_PARENT lets strokes reach every part of the view.
        editorView.addView(brush, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    public void setBrushDrawingMode(boolean drawing) {
        // When off, BrushLayer.onTouchEvent returns false, so touches go on to the views under it.
        brush.drawing = drawing;
    }

    public void setBrushColor(int color) {
        // Keeps the current alpha and takes only the colour's RGB, so an opacity set earlier
        // survives: paint 0x80000000 with color 0xFFFF0000 gives 0x80FF0000. Like size and
        // opacity, it affects only strokes begun afterwards, because each stroke copies the paint
        // when it starts.
        brush.paint.setColor((brush.paint.getColor() & 0xFF000000) | (color & 0x00FFFFFF));
    }

    /** opacity in percent, 0 to 100 */
    public void setOpacity(int opacity) {
        // Clamped to 0..100, then scaled with integer division: 50 gives 50*255/100 = 127, 100
        // gives 255, and -5 or 150 act as 0 and 100.
        brush.paint.setAlpha(Math.max(0, Math.min(100, opacity)) * 255 / 100);
    }

    public void setBrushSize(float size) {
        brush.paint.setStrokeWidth(size);
    }

    /** Places the picture in the middle of the view, over what is there; it can be dragged. */
    @SuppressLint("ClickableViewAccessibility")
    public void addImage(Bitmap picture) {
        // Placing a picture ends drawing mode; setBrushDrawingMode(true) must be called again
        // before the next stroke.
        brush.drawing = false;
        ImageView image = new ImageView(context);
        image.setImageBitmap(picture);
        image.setAdjustViewBounds(true);
        // Width is 0 before the view is laid out, and then no limit is set. Once the view is laid
        // out, adjustViewBounds with these limits fits the picture into a third of the view in
        // each direction, keeping its aspect ratio.
        if (editorView.getWidth() > 0) {
            image.setMaxWidth(editorView.getWidth() / 3);
            image.setMaxHeight(editorView.getHeight() / 3);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        editorView.addView(image, params);
        if (movable) {
            // The picture moves by translation, so its CENTER_IN_PARENT rule stays, and the offset
            // stays on the view through undo and redo.
            image.setOnTouchListener(new View.OnTouchListener() {
                float lastX, lastY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            changing(EventParcel.IMAGE, true);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Raw coordinates are screen positions, unaffected by the picture's
                            // own translation; lastX and lastY hold the previous event's position
                            // and are set at the end of every call, ACTION_DOWN included.
                            float dx = event.getRawX() - lastX, dy = event.getRawY() - lastY;
                            // The screen delta is turned by minus the editor's rotation into the
                            // editor's own axes, so the picture follows the finger. At rotation
                            // 90, a move of dx=10, dy=0 changes the translation by (0, -10), which
                            // the turned view shows as 10 to the right.
                            double a = Math.toRadians(-editorView.getRotation());
                            v.setTranslationX(v.getTranslationX() + (float) (dx * Math.cos(a) - dy * Math.sin(a)));
                            v.setTranslationY(v.getTranslationY() + (float) (dx * Math.sin(a) + dy * Math.cos(a)));
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            changing(EventParcel.IMAGE, false);
                            break;
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    // Consuming ACTION_DOWN is what sends the later MOVE and UP events of the
                    // gesture to this listener.
                    return true;
                }
            });
        }
        added(image);
    }

    /** Takes back the last layer or brush stroke; false when there is nothing to take back. */
    public boolean undo() {
        if (undoStack.isEmpty()) {
            return false;
        }
        // The brush layer is pushed once per stroke, in the order strokes finish, so a brush entry
        // here always matches the last element of brush.strokes.
        View last = undoStack.remove(undoStack.size() - 1);
        if (last == brush) {
            // The stroke moves to brush.undone, not away, so redo can bring it back with its own
            // paint.
            brush.undone.add(brush.strokes.remove(brush.strokes.size() - 1));
            brush.invalidate();
        } else {
            editorView.removeView(last);
        }
        redoStack.add(last);
        if (listener != null) {
            // The count is the number of entries left on undoStack, strokes included.
            listener.onViewRemoved(typeOf(last), undoStack.size());
        }
        return true;
    }

    /** Puts back the layer or stroke taken back last; false when there is none. */
    public boolean redo() {
        if (redoStack.isEmpty()) {
            return false;
        }
        View last = redoStack.remove(redoStack.size() - 1);
        if (last == brush) {
            brush.strokes.add(brush.undone.remove(brush.undone.size() - 1));
            brush.invalidate();
        } else {
            // addView without params reuses the view's kept LayoutParams, so the picture is
            // centred again and appended as the top child.
            editorView.addView(last);
        }
        undoStack.add(last);
        if (listener != null) {
            listener.onViewAdd(typeOf(last), undoStack.size());
        }
        return true;
    }

    /** Removes every layer and stroke, and the history. */
    public void clearAll() {
        // Only pictures on undoStack are attached; pictures on redoStack were already removed by
        // undo, so clearing the list is enough for them. The listener is not called here.
        for (View view : undoStack) {
            if (view != brush) {
                editorView.removeView(view);
            }
        }
        undoStack.clear();
        redoStack.clear();
        brush.strokes.clear();
        brush.undone.clear();
        brush.invalidate();
    }

    /**
     * Writes what the view shows to imagePath, turned by the view's rotation, and tells
     * onSaveListener how it went.
     */
    public void save(String imagePath, SaveOptions options, OnSaveListener onSaveListener) {
        try {
            // Any exception from rendering, writing or flattening goes to onFailure, and onSuccess
            // is then not called; for example, createBitmap throws on a zero-size view.
            Bitmap picture = render(options.optimize);
            try (FileOutputStream out = new FileOutputStream(imagePath)) {
                // Quality 100 is the highest for JPEG and WEBP, and PNG ignores it. A false return
                // is turned into an IOException so it reaches onFailure like other errors.
                if (!picture.compress(options.format, 100, out)) {
                    throw new IOException("Could not write " + imagePath);
                }
            }
            if (options.flatten) {
                clearAll();
                // The saved picture already carries the rotation, so the view is turned back to 0
                // before the picture becomes its source, or it would show turned twice. clearAll
                // runs first because the layers are now part of the picture.
                editorView.setRotation(0);
                editorView.getSource().setImageBitmap(picture);
            }
        } catch (Exception e) {
            onSaveListener.onFailure(e);
            return;
        }
        // Outside the try, so an exception thrown by onSuccess reaches the caller rather than
        // onFailure.
        onSaveListener.onSuccess(imagePath);
    }

    private Bitmap render(boolean trim) {
        int w = editorView.getWidth(), h = editorView.getHeight();
        Matrix turn = new Matrix();
        // View.draw does not apply the view's own rotation, so it is applied here about the view's
        // centre. The turned view rectangle gives the bitmap's size: for w=200, h=100 at 90
        // degrees the box becomes (50,-50)-(150,150), so the bitmap is 100 by 200.
        turn.setRotate(editorView.getRotation(), w / 2f, h / 2f);
        RectF box = new RectF(0, 0, w, h);
        turn.mapRect(box);
        Bitmap picture = Bitmap.createBitmap(Math.round(box.width()), Math.round(box.height()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        // Shifts the box's corner to the origin, by (-50, 50) in the example, before the rotation
        // is added.
        canvas.translate(-box.left, -box.top);
        canvas.concat(turn);
        editorView.draw(canvas);
        return trim ? trimmed(picture) : picture;
    }

    /** The picture without its fully transparent margins. */
    private static Bitmap trimmed(Bitmap picture) {
        int w = picture.getWidth(), h = picture.getHeight();
        // One int per pixel; the loops find the smallest rectangle holding every pixel whose alpha
        // is not 0.
        int[] pixels = new int[w * h];
        picture.getPixels(pixels, 0, w, 0, 0, w, h);
        // Starts inverted so the first visible pixel sets all four bounds; if right is still -1
        // afterwards, no pixel is visible.
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (Color.alpha(pixels[y * w + x]) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // A fully transparent picture is returned whole rather than cut to nothing.
        if (right < 0) {
            return picture;
        }
        // Bounds are inclusive, hence the +1: visible pixels from x=10 to 19 and y=5 to 9 give a
        // 10 by 5 bitmap starting at (10,5).
        return Bitmap.createBitmap(picture, left, top, right - left + 1, bottom - top + 1);
    }

    private void added(View view) {
        // Called for a new picture and for each finished stroke; both redo lists are emptied
        // together so the brush entries on redoStack stay in step with brush.undone.
        undoStack.add(view);
        redoStack.clear();
        brush.undone.clear();
        if (listener != null) {
            listener.onViewAdd(typeOf(view), undoStack.size());
        }
    }

    /**
     * Does nothing without a listener; stroke touches and picture drags both report through here.
     */
    private void changing(EventParcel type, boolean start) {
        if (listener == null) {
            return;
        }
        if (start) {
            listener.onStartViewChange(type);
        } else {
            listener.onStopViewChange(type);
        }
    }

    private EventParcel typeOf(View view) {
        // Every view other than the brush layer is reported as IMAGE.
        return view == brush ? EventParcel.BRUSH_DRAWING : EventParcel.IMAGE;
    }

    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }

    /**
     * Sets up a ByteSender: the context and the view it edits. enabled: placed pictures can be
     * dragged into place.
     */
    public static class InsetsDispatcher {
        public final Context context;
        public final PhotoEditorView editorView;
        /**
         * Defaults to false; the ByteSender constructor reads it once, so it must be set before
         * the ByteSender is built.
         */
        public boolean enabled;

        public InsetsDispatcher(Context context, PhotoEditorView editorView) {
            this.context = context;
            this.editorView = editorView;
        }
    }

    /** The layer the brush draws on; it takes touches only while drawing is on. */
    static class BrushLayer extends View {
        /**
         * Finished strokes, drawn in this order so later strokes cover earlier ones; undone holds
         * the strokes taken back by undo, with the last one undone at the end.
         */
        final List<Stroke> strokes = new ArrayList<>();
        final List<Stroke> undone = new ArrayList<>();
        /**
         * The paint that the brush setters change; each stroke copies it at ACTION_DOWN, so later
         * changes leave finished strokes as they are.
         */
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final ByteSender editor;
        boolean drawing;
        /**
         * The stroke under the finger, null between gestures; it is drawn but is not yet in
         * strokes or on undoStack.
         */
        private Stroke current;

        BrushLayer(Context context, ByteSender editor) {
            super(context);
            this.editor = editor;
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(25);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Stroke stroke : strokes) {
                canvas.drawPath(stroke.path, stroke.paint);
            }
            if (current != null) {
                // Drawn last so the stroke in progress shows above the finished ones.
                canvas.drawPath(current.path, current.paint);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!drawing) {
                // Returning false for ACTION_DOWN means this view gets none of the rest of the
                // gesture.
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                current = new Stroke(new Paint(paint));
                current.path.moveTo(event.getX(), event.getY());
                editor.changing(EventParcel.BRUSH_DRAWING, true);
            } else if (current != null && (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP)) {
                // Only the event's latest point is joined by a straight line; batched historical
                // points are not read.
                current.path.lineTo(event.getX(), event.getY());
                if (action == MotionEvent.ACTION_UP) {
                    strokes.add(current);
                    current = null;
                    // onStopViewChange goes out before added reports onViewAdd.
                    editor.changing(EventParcel.BRUSH_DRAWING, false);
                    editor.added(this);
                }
            } else if (current != null && action == MotionEvent.ACTION_CANCEL) {
                // A cancelled stroke is dropped without touching strokes or undoStack.
                current = null;
                editor.changing(EventParcel.BRUSH_DRAWING, false);
            }
            // Redraws after every handled event, so the stroke grows as the finger moves.
            invalidate();
            return true;
        }
    }

    static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }
}
