/*
 * Runs a started service that plays one video from a shared playlist in a small draggable window
 * drawn over other apps. onStartCommand reads the playlist from
 * ZoomablePlayerScreenActivity2.playlist, and the index and start offset from the intent. It
 * builds the gesture detector and then calls setUpWindow, which inflates the layout, adds it
 * through WindowManager, starts the VideoView and wires every listener. ProgressUpdater reposts
 * itself every 100 ms to refresh the seek bar and elapsed time, while taps toggle the controls and
 * schedule a hide after five seconds. Close, playback completion and opening the full player all
 * call stopSelf, and onDestroy then detaches the window.
 */
package com.ralmevia.videoplayermy.videoplayer;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

import java.util.ArrayList;

public class FloatingViewService extends Service {
    public String videoPath;
    /**
     * Playback offset in milliseconds handed to VideoView.seekTo; -1 when the intent carries no
     * START_FROM extra.
     */
    public int startFrom;
    /**
     * Filled from the activity's static playlist in onStartCommand; each element's string form is
     * used as a video path.
     */
    public ArrayList folderItems;
    public int itemPosition;
    public WindowManager windowManager;
    public View floatingView,musicControls;
    public ImageView playPauseButton;
    public SeekBar seekBar;
    public TextView currentPositionText, leftTimeText;
    public GestureDetector gestureDetector;
    public VideoView videoView;


    /**
     * Kept as one shared instance so removeCallbacks can cancel the pending hide before a new one
     * is posted.
     */
    public Runnable hideControlsRunnable = new HideControlsRunnable();

    public GestureDetector.SimpleOnGestureListener gestureListener = new SingleTapListener();

    /**
     * Kept as one shared instance so ProgressUpdater can remove its own pending copy before
     * reposting.
     */
    public Runnable updateProgressRunnable = new ProgressUpdater();
    public FloatingViewService() {

        this.folderItems = new ArrayList();

    }
    public final void setUpWindow() {
        try {
            // A second start command runs this again, so any window already attached is removed
            // first; otherwise two overlays would stay on screen.
            if (floatingView != null && floatingView.getParent() != null) {
                windowManager.removeView(floatingView);
            }
            LayoutInflater inflater = LayoutInflater.from(this);
            floatingView = inflater.inflate(R.layout.layout_floating_widget, null);

            WindowManager.LayoutParams params;
            // Android O and later require TYPE_APPLICATION_OVERLAY for windows over other apps,
            // while older releases use TYPE_PHONE. FLAG_NOT_FOCUSABLE lets key input keep going to
            // the app underneath.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_PHONE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);
            } else {
                params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);
            }



            params.x = 0;
            params.y = 0;

            // Must be set before addView, and onDestroy and the drag handler use this same
            // reference to update or remove the window.
            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            windowManager.addView(floatingView, params);

            View expandedContainer = floatingView.findViewById(R.id.expanded_container);
            playPauseButton = floatingView.findViewById(R.id.play_pause_btn);
            leftTimeText = floatingView.findViewById(R.id.left_time);
            currentPositionText = floatingView.findViewById(R.id.current_position);

            musicControls = floatingView.findViewById(R.id.music_controls);
            seekBar = floatingView.findViewById(R.id.video_seekbar);
            videoView = floatingView.findViewById(R.id.pop_up_video);
            videoView.setVideoPath(videoPath);
            videoView.start();
            // The start offset is applied right after start, so playback resumes from the position
            // passed by the caller.
            videoView.seekTo(startFrom);
            videoView.setOnPreparedListener(mp ->   {
                // Converts the duration to seconds and splits it into hours, minutes and seconds.
                // For example, 3,725,000 ms gives 3725 s, which is 1 h, 62 − 60 = 2 min and 3725 −
                // 3600 − 120 = 5 s, shown as "1:02:05".
                int lefttime = mp.getDuration() / 1000;
                int lefthourr = lefttime / 3600;
                int leftminutess = (lefttime / 60) - (lefthourr * 60);
                int leftsecondss = (lefttime) - (lefthourr * 3600) - (leftminutess * 60);
                String left1;

                left1 = String.format("%d:%02d:%02d", lefthourr, leftminutess, leftsecondss);
                leftTimeText.setText(left1);
            });

            // Starts the progress loop; each run of ProgressUpdater schedules the next one.
            videoView.postDelayed(updateProgressRunnable, 100);

            playPauseButton.setOnClickListener(new PlayPauseListener());

            videoView.setOnCompletionListener(new PlaybackCompletionListener());
            seekBar.setOnSeekBarChangeListener(new SeekBarListener());


            videoView.setKeepScreenOn(true);

            ImageView closeBTn = floatingView.findViewById(R.id.close_btn);
            closeBTn.setOnClickListener(new CloseClickListener());

            ImageView openBTn = floatingView.findViewById(R.id.open_full_video);
            openBTn.setOnClickListener(new OpenFullVideoListener());

            // The same params object is changed on drag and passed back to updateViewLayout, so
            // the window position lives only in it.
            floatingView.findViewById(R.id.root_container).setOnTouchListener(new View.OnTouchListener() {
                private int initialX;
                private int initialY;
                private float initialTouchX;
                private float initialTouchY;

                @Override
                public boolean onTouch(View view, MotionEvent event) {

                    // Every event goes to the gesture detector first, so single taps still reach
                    // SingleTapListener even though this handler consumes all events.
                    gestureDetector.onTouchEvent(event);

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:

                            //remember the initial position.
                            initialX = params.x;
                            initialY = params.y;

                            //get the touch location
                            initialTouchX = event.getRawX();
                            initialTouchY = event.getRawY();
                            return true;
                        case MotionEvent.ACTION_UP:
                            // Raw screen coordinates are used because the view itself moves during
                            // the drag, which would shift view-relative coordinates.
                            int Xdiff = (int) (event.getRawX() - initialTouchX);
                            int Ydiff = (int) (event.getRawY() - initialTouchY);


                            //if the user taps(moves less than 10 pixels anywhere at the window,
                            // we will work with that because we don't have "OnClick" in windows
                            if (Xdiff < 10 && Ydiff < 10) {
                                if (floatingView == null) {
                                    expandedContainer.setVisibility(View.VISIBLE);
                                }
                            }
                            return true;
                        case MotionEvent.ACTION_MOVE:

                            //Calculate the X and Y coordinates of the view.
                            params.x = initialX + (int) (event.getRawX() - initialTouchX);
                            params.y = initialY + (int) (event.getRawY() - initialTouchY);
                            windowManager.updateViewLayout(floatingView, params);
                            return true;
                    }
                    return true;
                }
            });

        } catch (Exception e) {
            // Any failure here leaves the window partly set up or never added, so it is logged
            // and the service stops.
            Log.e("Tag", "Exception-setUpWindow-" + e.getMessage());
            stopSelf();
        }
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeView is only valid for an attached view, so the parent check covers a window that
        // was never added or was already removed.
        if (floatingView != null && floatingView.getParent() != null) {
            windowManager.removeView(floatingView);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        try {

            Log.e("Tag", "onStartCommand--" + startId);
            // Index and path come from the shared list, so an out-of-range ITEM_POSITION throws
            // here and the catch stops the service.
            this.folderItems = ZoomablePlayerScreenActivity2.playlist;
            this.itemPosition = intent.getIntExtra("ITEM_POSITION", 0);
            this.videoPath = String.valueOf(this.folderItems.get(this.itemPosition));
            this.startFrom = intent.getExtras().getInt("START_FROM", -1);

            // Must exist before setUpWindow, because the window's touch listener calls
            // gestureDetector on every event.
            gestureDetector = new GestureDetector(gestureListener);
            setUpWindow();
        } catch (Exception e) {
            Log.e("Tag", "Exception--" + e.getMessage());
            stopSelf();
        }
        // With START_STICKY a restart delivers a null intent. That also ends in the catch, so the
        // service stops.
        return START_STICKY;
    }
    public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        public SeekBarListener() {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The fromUser check stops the programmatic setProgress calls in ProgressUpdater from
            // seeking the video back onto itself. Progress is in milliseconds, because the max is
            // set to the duration.
            if (videoView != null && fromUser) {
                videoView.seekTo(progress);
            }
        }
    }

    public class PlayPauseListener implements View.OnClickListener {
        public PlayPauseListener() {
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // The icon shows the action the next tap will perform: play after pausing, pause after
            // starting.
            if (videoView.isPlaying()) {
                videoView.pause();
                playPauseButton.setImageDrawable(getApplicationContext().getResources().getDrawable(R.drawable.ic_play1));
                return;
            }
            videoView.start();
            playPauseButton.setImageDrawable(getApplicationContext().getResources().getDrawable(R.drawable.ic_pause1));
        }
    }

    public class OpenFullVideoListener implements View.OnClickListener {
        public OpenFullVideoListener() {
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // A separate copy of the playlist goes into the "list" extra, while FOLDER_ITEMS
            // passes folderItems itself.
            ArrayList thisFolderMedias = new ArrayList<>();

            for (int i = 0; i < folderItems.size(); i++) {
                thisFolderMedias.add(folderItems.get(i));
            }
            Intent intent = new Intent(FloatingViewService.this, ZoomablePlayerScreenActivity2.class);
            intent.putExtra("ITEM_POSITION", itemPosition);
            intent.putExtra("FOLDER_ITEMS", folderItems);
            // Passes the current position so the full-screen player can continue from where the
            // floating window was.
            intent.putExtra("START_FROM", videoView.getCurrentPosition());
            intent.putExtra("path", String.valueOf(folderItems.get(itemPosition)));
            intent.putExtra("list", thisFolderMedias);
            // Needed because the activity is started from a service context, which has no task of
            // its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Stopping the service runs onDestroy, which detaches the floating window once the
            // full player opens.
            stopSelf();
        }

    }

    public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
        public PlaybackCompletionListener() {
        }

        @Override // android.media.MediaPlayer.OnCompletionListener
        public void onCompletion(MediaPlayer media) {
            // Playback ends the service instead of moving to the next playlist item.
            FloatingViewService.this.stopSelf();
        }
    }

    public class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        public SingleTapListener() {
        }

        @TargetApi(11)
        @Override // android.view.GestureDetector.SimpleOnGestureListener
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Cancelling the pending hide first means each tap restarts the five-second countdown
            // rather than stacking timers.
            musicControls.removeCallbacks(hideControlsRunnable);
            // toggle the controls between shown and hidden
            int i = 8;
            if (musicControls.getVisibility() == View.GONE) {
                i = 0;
            }
            musicControls.setVisibility(i);
            playPauseButton.setVisibility(i);
            // Schedules the automatic hide even when this tap hid the controls;
            // HideControlsRunnable then finds them already gone and does nothing.
            musicControls.postDelayed(hideControlsRunnable, 5000);
            return super.onSingleTapConfirmed(e);
        }
    }

    public class HideControlsRunnable implements Runnable {
        public HideControlsRunnable() {
        }

        @Override // java.lang.Runnable
        public void run() {
            try {
                // The visibility check makes a late run harmless after a tap has already hidden
                // the controls.
                if (musicControls.getVisibility() == View.VISIBLE) {
                    playPauseButton.setVisibility(View.GONE);
                    musicControls.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class ProgressUpdater implements Runnable {
        public ProgressUpdater() {
        }

        @Override
        @SuppressLint({"NewApi"})
        public void run() {
            try {
                // Removing any pending copy first keeps only one update loop running, even if
                // setUpWindow posted another.
                videoView.removeCallbacks(updateProgressRunnable);
                double d = videoView.getCurrentPosition();
                // The seek bar is updated only once the position is positive, so its max is taken
                // from the duration after playback has begun.
                if (d > 0.0d) {
                    seekBar.setMax(videoView.getDuration());
                    seekBar.setProgress((int) d);
                }

                Double.isNaN(d);
                // Splits the position in milliseconds into hours, minutes and seconds. For
                // example, 3,725,000 ms leaves 125,000 within the hour, which is 2 min and 5 s,
                // with 1 h, shown as "01:02:05". For 65,000 ms the hour part is dropped and the
                // text reads "01:05".
                double withinHour = d % 3600000.0d;
                int minutes = (int) (withinHour / 60000.0d);
                int seconds = (int) ((withinHour % 60000.0d) / 1000.0d);
                Double.isNaN(d);
                int hours = (int) (d / 3600000.0d);
                String time;
                if (hours > 0) {
                    time = String.format("%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds));
                } else {
                    time = String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds));
                }
                currentPositionText.setText(time);
                // Reposts itself, so the text and seek bar refresh about ten times a second while
                // the view exists.
                videoView.postDelayed(updateProgressRunnable, 100);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public class CloseClickListener implements View.OnClickListener {
        public CloseClickListener() {
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // Only stops the service; removing the overlay window happens in onDestroy.
            FloatingViewService.this.stopSelf();
        }
    }
}
