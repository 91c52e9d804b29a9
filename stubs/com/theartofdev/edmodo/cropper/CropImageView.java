/*
 * Shows a picture with a crop window that starts 10% in from each side. A touch near an edge or
 * corner resizes the window, and a touch inside moves it. Both are clamped to the picture, and
 * getCroppedImage cuts the window out of the bitmap.
 */
package com.theartofdev.edmodo.cropper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Stand-in for Android-Image-Cropper's CropImageView (the library is not served): shows a picture
 * with a crop window over it, 10% in from each side at first. Dragging an edge or corner of the
 * window resizes it, dragging inside moves it; getCroppedImage() cuts the window out of the
 * picture.
 */
public class CropImageView extends ImageView {

    public enum Guidelines {OFF, ON_TOUCH, ON}

    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;

    private Bitmap bitmap;
    /** The crop window, in picture pixels. */
    private final RectF window = new RectF();
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dragging;
    private float lastX, lastY;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        if (bm != null) {
            window.set(bm.getWidth() * 0.1f, bm.getHeight() * 0.1f, bm.getWidth() * 0.9f, bm.getHeight() * 0.9f);
        }
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.round(window.left), top = Math.round(window.top);
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(window.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(window.height())));
        // The cut is taken straight from the loaded bitmap in picture pixels. This stub applies no
        // rotation, flip or output resize, unlike the library's getCroppedImage, which can apply
        // them.
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /** Picture pixels to view pixels. */
    private Matrix toView() {
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF picture = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF frame = new RectF(window);
        Matrix matrix = toView();
        matrix.mapRect(picture);
        matrix.mapRect(frame);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(picture.left, picture.top, picture.right, frame.top, paint);
        canvas.drawRect(picture.left, frame.bottom, picture.right, picture.bottom, paint);
        canvas.drawRect(picture.left, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, picture.right, frame.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
        canvas.drawRect(frame, paint);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && dragging != 0)) {
            paint.setStrokeWidth(1);
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3, y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, paint);
                canvas.drawLine(frame.left, y, frame.right, y, paint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        Matrix toPicture = new Matrix();
        toView().invert(toPicture);
        float[] point = {event.getX(), event.getY()};
        toPicture.mapPoints(point);
        // a touch within 24dp of an edge takes that edge
        float slop = toPicture.mapRadius(24 * getResources().getDisplayMetrics().density);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = 0;
                boolean across = point[1] > window.top - slop && point[1] < window.bottom + slop;
                boolean along = point[0] > window.left - slop && point[0] < window.right + slop;
                if (across && Math.abs(point[0] - window.left) < slop) dragging |= LEFT;
                if (across && Math.abs(point[0] - window.right) < slop) dragging |= RIGHT;
                if (along && Math.abs(point[1] - window.top) < slop) dragging |= TOP;
                if (along && Math.abs(point[1] - window.bottom) < slop) dragging |= BOTTOM;
                if (dragging == 0 && window.contains(point[0], point[1])) dragging = MOVE;
                break;
            case MotionEvent.ACTION_MOVE:
                drag(point[0] - lastX, point[1] - lastY, 2 * slop);
                break;
            default:
                dragging = 0;
                break;
        }
        lastX = point[0];
        lastY = point[1];
        invalidate();
        return true;
    }

    private void drag(float dx, float dy, float smallest) {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        if (dragging == MOVE) {
            dx = Math.max(-window.left, Math.min(w - window.right, dx));
            dy = Math.max(-window.top, Math.min(h - window.bottom, dy));
            window.offset(dx, dy);
            return;
        }
        if ((dragging & LEFT) != 0) window.left = Math.max(0, Math.min(window.right - smallest, window.left + dx));
        if ((dragging & RIGHT) != 0) window.right = Math.min(w, Math.max(window.left + smallest, window.right + dx));
        if ((dragging & TOP) != 0) window.top = Math.max(0, Math.min(window.bottom - smallest, window.top + dy));
        if ((dragging & BOTTOM) != 0) window.bottom = Math.min(h, Math.max(window.top + smallest, window.bottom + dy));
    }
}
