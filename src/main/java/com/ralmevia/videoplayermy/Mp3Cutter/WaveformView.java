package com.ralmevia.videoplayermy.Mp3Cutter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralmevia.videoplayermy.R;

/**
 * Draws the level of a sound file's frames across the view's width, the whole file from the left
 * edge to the right one. A position is a pixel from the left edge; the span between the start and
 * the end position is drawn in the accent colour.
 */
public class WaveformView extends View {
    public SoundFile soundFile;
    public int startPos;
    public int endPos;
    public final Paint linePaint = new Paint();
    public final Paint selectedPaint = new Paint();

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(ContextCompat.getColor(context, R.color.hint_color));
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    public void setSoundFile(SoundFile soundFile) {
        this.soundFile = soundFile;
        invalidate();
    }

    public void setParameters(int startPos, int endPos) {
        this.startPos = startPos;
        this.endPos = endPos;
        invalidate();
    }

    /** The rightmost position: the view's width. */
    public int maxPos() {
        return getWidth();
    }

    public double positionToSeconds(int pos) {
        if (soundFile == null || maxPos() == 0) {
            return 0;
        }
        return (double) pos / maxPos() * soundFile.getSeconds();
    }

    public int secondsToPosition(double seconds) {
        if (soundFile == null || soundFile.getSeconds() == 0) {
            return 0;
        }
        return (int) Math.round(seconds / soundFile.getSeconds() * maxPos());
    }

    /** The frame that starts nearest to the given time. */
    public int secondsToFrames(double seconds) {
        if (soundFile == null || soundFile.samplesPerFrame == 0) {
            return 0;
        }
        return (int) Math.round(seconds * soundFile.sampleRate / soundFile.samplesPerFrame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (soundFile == null || soundFile.numFrames == 0) {
            return;
        }
        int width = getWidth();
        int middle = getHeight() / 2;
        int loudest = 1;
        for (int i = 0; i < soundFile.numFrames; i++) {
            loudest = Math.max(loudest, soundFile.frameGains[i]);
        }
        for (int x = 0; x < width; x++) {
            // The loudest frame of those this pixel column covers.
            int first = (int) ((long) x * soundFile.numFrames / width);
            int last = Math.max(first + 1, (int) ((long) (x + 1) * soundFile.numFrames / width));
            int gain = 0;
            for (int i = first; i < last && i < soundFile.numFrames; i++) {
                gain = Math.max(gain, soundFile.frameGains[i]);
            }
            int half = gain * middle / loudest;
            canvas.drawLine(x, middle - half, x, middle + half + 1, x >= startPos && x < endPos ? selectedPaint : linePaint);
        }
    }
}
