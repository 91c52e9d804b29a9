/*
 * Lets the user pick a span of an mp3 file and save it. onCreate binds the views, wires the back
 * and save buttons and both markers to this activity, then loadFromFile parses the file on a
 * worker thread and posts the result to the main thread. There finishOpeningSoundFile stores it
 * and resetPositions selects everything. Every marker callback that moves a marker goes through
 * setMarkerPos, which clamps the position and redraws with updateDisplay. soundFile stays null
 * until loading succeeds, which the save button and the layout listener both check.
 */
package com.ralmevia.videoplayermy.Mp3Cutter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralmevia.videoplayermy.R;

import java.io.File;
import java.util.Locale;

import app.dialog2.SaveTrimDialog;
import app.ui.TimeUtils;

/**
 * The mp3 cutter. It reads the frames of the file named by the "inputfile" extra on a thread, draws
 * their levels, and lets the start and end markers (dragged, or moved with the D-pad) choose the
 * span; Save asks for a name (SaveTrimDialog), which writes that span's frames to the Mp3Cutter
 * folder. Positions are pixels of the waveform, which always shows the whole file.
 */
public class RingdroidEditActivity extends AppCompatActivity implements MarkerView.MarkerListener {
    public String filename;
    public String artistName;
    public SoundFile soundFile;
    public WaveformView waveformView;
    public MarkerView startMarker;
    public MarkerView endMarker;
    public TextView titleText;
    public TextView artistText;
    public TextView startText;
    public TextView endText;
    /**
     * Pixels of the waveform; resetPositions and setMarkerPos keep 0 <= startPos <= endPos <=
     * maxPos.
     */
    public int startPos;
    public int endPos;
    public int maxPos;
    /**
     * Set in onTouchDown so each move is measured from where the drag began, not added up event by
     * event.
     */
    public float touchStart;
    public int touchInitialPos;
    /**
     * Bound to the main looper so the loader thread's results reach the views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** What the save dialog holds of this editor; SaveTrimDialog casts its TrimEditor to it. */
    public static class Editor implements SaveTrimDialog.TrimEditor {
        public final RingdroidEditActivity activity;

        public Editor(RingdroidEditActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mp3_cutter);
        filename = getIntent().getStringExtra("inputfile");
        artistName = getIntent().getStringExtra("artistname");
        waveformView = findViewById(R.id.waveform);
        startMarker = findViewById(R.id.marker_start);
        endMarker = findViewById(R.id.marker_end);
        titleText = findViewById(R.id.tv_title);
        artistText = findViewById(R.id.tv_artist);
        startText = findViewById(R.id.tv_start_time);
        endText = findViewById(R.id.tv_end_time);
        startMarker.setListener(this);
        endMarker.setListener(this);
        titleText.setText(new File(filename).getName());
        artistText.setText(artistName);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save does nothing until a file with frames has loaded.
                if (soundFile == null) {
                    return;
                }
                SaveTrimDialog dialog = new SaveTrimDialog(new Editor(RingdroidEditActivity.this));
                Bundle bundle = new Bundle();
                bundle.putString("filename", TimeUtils.stripExtension(new File(filename).getName()) + "_cut");
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "");
            }
        });
        // The waveform spans the view's width, so a new width starts the selection afresh.
        waveformView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The soundFile check skips layouts that happen before loading, since
                // finishOpeningSoundFile resets the positions itself.
                if (soundFile != null && right - left != maxPos) {
                    resetPositions();
                }
            }
        });
        loadFromFile();
    }

    public void loadFromFile() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // create reads the whole file, so it runs off the main thread; any exception
                    // it throws ends in an error toast and the screen closing.
                    final SoundFile sound = SoundFile.create(new File(filename));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finishOpeningSoundFile(sound);
                        }
                    });
                } catch (final Exception e) {
                    Log.e("Ringdroid", "Error reading " + filename, e);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showErrorAndFinish("Could not read " + new File(filename).getName());
                        }
                    });
                }
            }
        }).start();
    }

    public void finishOpeningSoundFile(SoundFile sound) {
        // A file where no frame header is recognised counts as unreadable, so soundFile stays
        // null.
        if (sound.numFrames == 0) {
            showErrorAndFinish("No mp3 frames in " + new File(filename).getName());
            return;
        }
        soundFile = sound;
        waveformView.setSoundFile(sound);
        resetPositions();
    }

    public void showErrorAndFinish(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }

    /** The whole file selected. */
    public void resetPositions() {
        // Before layout the width is 0, giving maxPos 0; the layout listener resets again once the
        // width differs.
        maxPos = waveformView.maxPos();
        startPos = 0;
        endPos = maxPos;
        updateDisplay();
    }

    public void updateDisplay() {
        waveformView.setParameters(startPos, endPos);
        // Centres each marker on its position: a 40 px wide marker at pos 100 is translated to 80.
        startMarker.setTranslationX(startPos - startMarker.getWidth() / 2f);
        endMarker.setTranslationX(endPos - endMarker.getWidth() / 2f);
        // positionToSeconds scales linearly: with width 1000 and 200 s of sound, pos 250 shows
        // 50.00 s; Locale.US keeps the decimal point a dot.
        startText.setText(String.format(Locale.US, "Start %.2f s", waveformView.positionToSeconds(startPos)));
        endText.setText(String.format(Locale.US, "End %.2f s", waveformView.positionToSeconds(endPos)));
    }

    /** Puts a marker at pos, kept inside the waveform and on its own side of the other marker. */
    public void setMarkerPos(MarkerView marker, int pos) {
        // Example with endPos 300 and maxPos 500: the start marker asked for 420 stays at 420
        // after clamping, then min(420, 300) stops it at 300 instead of crossing the end.
        pos = Math.max(0, Math.min(maxPos, pos));
        if (marker == startMarker) {
            startPos = Math.min(pos, endPos);
        } else {
            endPos = Math.max(pos, startPos);
        }
        updateDisplay();
    }

    @Override
    public void onTouchDown(MarkerView marker, float touchX) {
        touchStart = touchX;
        touchInitialPos = marker == startMarker ? startPos : endPos;
    }

    @Override
    public void onTouchMove(MarkerView marker, float touchX) {
        // Example: a drag begun at x 50 with startPos 120 that reaches x 80 asks for 120 + 30 =
        // 150.
        setMarkerPos(marker, touchInitialPos + Math.round(touchX - touchStart));
    }

    /**
     * The remaining listener callbacks need no action here.
     */
    @Override
    public void onTouchUp(MarkerView marker) {
    }

    @Override
    public void onMoveLeft(MarkerView marker, int velocity) {
        // velocity is the step in pixels; setMarkerPos clamps the result, so holding left at 0
        // keeps the marker at 0.
        setMarkerPos(marker, (marker == startMarker ? startPos : endPos) - velocity);
    }

    @Override
    public void onMoveRight(MarkerView marker, int velocity) {
        setMarkerPos(marker, (marker == startMarker ? startPos : endPos) + velocity);
    }

    @Override
    public void onCenterPressed(MarkerView marker) {
    }

    @Override
    public void onFocusGained(MarkerView marker) {
    }

    @Override
    public void onDrawn() {
    }

    @Override
    public void onKeyReleased() {
    }
}
