/*
 * A focusable image view that does no moving itself but passes drawing, focus, D-pad key and touch
 * input on to the single MarkerListener set on it. onKeyDown counts key repeats in keyRepeatCount
 * and turns that count into a step size for onMoveLeft and onMoveRight. onKeyUp resets the count,
 * so each new press starts again at the smallest step. Touch callbacks pass the raw screen X of
 * the finger.
 */
package com.ralmevia.videoplayermy.Mp3Cutter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class MarkerView extends AppCompatImageView {

    public MarkerListener listener;
    public int keyRepeatCount;

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view must be focusable to receive D-pad key events and the focus callback.
        setFocusable(true);
        keyRepeatCount = 0;
        listener = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (listener != null) {
            listener.onDrawn();
        }
    }

    @Override
    public void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocused) {
        if (hasFocus && listener != null) {
            listener.onFocusGained(this);
        }
        super.onFocusChanged(hasFocus, direction, previouslyFocused);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        keyRepeatCount++;
        // Step grows with how long the key has been held
        int stepSize = (int) Math.sqrt(1 + keyRepeatCount / 2);
        if (listener != null) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                listener.onMoveLeft(this, stepSize);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                listener.onMoveRight(this, stepSize);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                listener.onCenterPressed(this);
                return true;
            }
        }
        // Other keys, and every key when no listener is set, go to the default handling.
        return super.onKeyDown(keyCode, msg);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent msg) {
        // Any key release resets the count, not only the D-pad keys.
        keyRepeatCount = 0;
        if (listener != null) {
            listener.onKeyReleased();
        }
        return super.onKeyUp(keyCode, msg);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Taking focus on touch also fires onFocusGained through onFocusChanged.
                requestFocus();
                listener.onTouchDown(this, event.getRawX());
                break;
            case MotionEvent.ACTION_MOVE:
                listener.onTouchMove(this, event.getRawX());
                break;
            case MotionEvent.ACTION_UP:
                listener.onTouchUp(this);
                break;
            default:
                break;
        }
        // Returning true for every action claims the whole gesture, so the later MOVE and UP
        // events reach this view.
        return true;
    }

    public void setListener(MarkerListener l) {
        listener = l;
    }

    /**
     * Callbacks through which the owner moves and redraws the marker; velocity is the step size
     * worked out in onKeyDown.
     */
    public interface MarkerListener {
        void onCenterPressed(MarkerView view);

        void onDrawn();

        void onFocusGained(MarkerView view);

        void onKeyReleased();

        void onMoveLeft(MarkerView view, int velocity);

        void onMoveRight(MarkerView view, int velocity);

        void onTouchDown(MarkerView view, float touchX);

        void onTouchMove(MarkerView view, float touchX);

        void onTouchUp(MarkerView view);
    }

}
