/*
 * Wraps one MediaPlayer, kept in a static field that the player screen also reads, together with
 * the views drawn over it. setSource releases any earlier player through stopPlayback, builds a
 * new one and prepares it asynchronously. When preparation ends, the seek bar gets the duration, a
 * 200 ms progress loop starts on the main-thread handler, and the listener is told, so callers
 * start playback from onPrepared and not right after setSource. The progress loop keeps the seek
 * bar, position text and captions in step until stopPlayback removes it. The same handler runs the
 * delayed controller hide, which showController reschedules on every call.
 */
package com.ralmevia.videoplayermy.videoplayer.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.videoplayer.subtitle.ZoomableCaptionsView;

import java.io.File;

import app.player.listener.PlayerEventAdapter;
import app.player.ui.HideAnimationListener;
import app.player.ui.PlayerEventListener;
import app.player.ui.SwipeTouchListener;
import app.ui.TimeUtils;

/**
 * The video view of the player screen: a MediaPlayer drawing on a SurfaceView, the subtitle
 * captions, and the controller (title bar with the toolbar, play/previous/next in the centre, the
 * seek bar and lock button at the bottom), which hides itself after hideTimeout. Horizontal swipes
 * seek, vertical swipes change the volume, a tap shows or hides the controller.
 */
public class ZoomableVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {

    /**
     * Static, so the screen activity reaches the same player directly. It is null before the first
     * setSource and after stopPlayback, which is why each control method below checks it first.
     */
    public static MediaPlayer mediaPlayer;

    /**
     * Starting with an adapter means the callbacks below can be called before the screen assigns
     * its own listener.
     */
    public PlayerEventListener listener = new PlayerEventAdapter();
    public ZoomableCaptionsView captionsView;
    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    /**
     * Position in the audio track list of the track playing.
     */
    public int selectedAudioTrack = 0;

    /**
     * controlsLayout holds the whole controller: isControllerShowing reads its visibility, and
     * hideController fades only this view.
     */
    public View controlsLayout, titleBar, centerControls, bottomControls;
    /**
     * The lock button of the controller; unlockButton alone stays on screen while locked.
     */
    public ImageView lockOverlay, unlockButton, playPauseButton, previousButton, nextButton;
    /**
     * What a swipe shows: topBar the seek target, bottomBar the volume level.
     */
    public TextView topBar;
    public ProgressBar bottomBar;
    public Toolbar toolbar;
    public SeekBar seekBar;
    public TextView positionText, durationText;
    /**
     * The view the running hide animation sets GONE at its end.
     */
    public View hideView;
    /**
     * Set only by setLocked; while true, both swipe callbacks return without seeking or changing
     * the volume.
     */
    public boolean isLocked = false;
    /**
     * Set by each horizontal swipe before it pauses the player.
     */
    public boolean wasPlaying = false;
    /**
     * Milliseconds the controller stays up after showController. A negative value makes
     * showController post no hide, so the controller stays until hideController or setLocked(true)
     * runs.
     */
    public int hideTimeout = 3000;
    /**
     * Bound to the main looper, so the progress loop and the hide runnable update views on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideController();
        }
    };
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Re-posting itself keeps the loop going until stopPlayback removes it; setSource
            // calls stopPlayback first, so a new source does not add a second loop.
            handler.postDelayed(this, 200);
        }
    };

    /**
     * Inflates the layout into this view and keeps its children. The surface callback is
     * registered so that a player prepared before the surface exists can be attached in
     * surfaceCreated.
     */
    public ZoomableVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_zoomable_video_player, this, true);
        surfaceView = findViewById(R.id.surface_view);
        captionsView = findViewById(R.id.captions_view);
        controlsLayout = findViewById(R.id.controls_layout);
        titleBar = findViewById(R.id.title_bar);
        centerControls = findViewById(R.id.center_controls);
        bottomControls = findViewById(R.id.bottom_controls);
        lockOverlay = findViewById(R.id.iv_lock);
        unlockButton = findViewById(R.id.iv_unlock);
        playPauseButton = findViewById(R.id.iv_play_pause);
        previousButton = findViewById(R.id.iv_previous);
        nextButton = findViewById(R.id.iv_next);
        topBar = findViewById(R.id.tv_swipe_info);
        bottomBar = findViewById(R.id.pb_volume);
        toolbar = findViewById(R.id.toolbar);
        seekBar = findViewById(R.id.seek_bar);
        positionText = findViewById(R.id.tv_position);
        durationText = findViewById(R.id.tv_duration);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // Touches on the video surface go to the swipe listener for seeking and volume.
        surfaceView.setOnTouchListener(new PlayerSwipeListener());

        playPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying()) {
                    pause();
                } else {
                    start();
                }
            }
        });
        lockOverlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setLocked(true);
            }
        });
        unlockButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setLocked(false);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek. The progress loop's own setProgress calls arrive with
                // fromUser false, so they do not seek the video to where it already is.
                if (fromUser) {
                    seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Releases the current player and prepares the new source; it starts once prepared, through
     * listener.onPrepared.
     */
    public void setSource(Uri uri) {
        // The old player is released first, so a single MediaPlayer exists and the old progress
        // loop stops.
        stopPlayback();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The seek bar's range is the duration in milliseconds, the same unit that
                    // progress and seekTo use.
                    seekBar.setMax(mp.getDuration());
                    // Integer division gives whole seconds: 95,500 ms becomes 95.
                    durationText.setText(TimeUtils.formatDuration(mp.getDuration() / 1000));
                    handler.post(progressRunnable);
                    listener.onPrepared(ZoomableVideoPlayer.this);
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playPauseButton.setImageResource(android.R.drawable.ic_media_play);
                    listener.onCompletion(ZoomableVideoPlayer.this);
                }
            });
            // The surface may not exist yet; in that case surfaceCreated attaches it later.
            if (surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.setDataSource(getContext(), uri);
            // Preparation runs in the background. An exception from the calls above goes to
            // listener.onError and is not thrown to the caller.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            listener.onError(this, e);
        }
    }

    /**
     * With no player, this only removes the progress loop; onStop is reported only when a player
     * was actually released.
     */
    public void stopPlayback() {
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            listener.onStop(this);
        }
    }

    /**
     * These methods do nothing while no player exists, so a control pressed before setSource or
     * after stopPlayback has no effect; getCurrentPosition reports 0 then.
     */
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void start() {
        if (mediaPlayer == null) return;
        mediaPlayer.start();
        playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
        listener.onStart(this);
    }

    public void pause() {
        if (mediaPlayer == null) return;
        mediaPlayer.pause();
        playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        listener.onPause(this);
    }

    public int getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public void seekTo(int position) {
        if (mediaPlayer == null) return;
        mediaPlayer.seekTo(position);
        // Refreshes the bar, time and captions at once instead of waiting up to 200 ms for the
        // next progress tick.
        updateProgress();
    }

    public void updateProgress() {
        int position = getCurrentPosition();
        seekBar.setProgress(position);
        // Integer division drops the fraction: 61,999 ms is shown as 61 seconds.
        positionText.setText(TimeUtils.formatDuration(position / 1000));
        captionsView.update(position);
    }

    /**
     * Parses the subtitle file into the captions; a file that cannot be read leaves none.
     */
    public void loadSubtitles(File file, ZoomableCaptionsView.SubtitleFormat format) {
        try {
            captionsView.load(file, format);
        } catch (Exception e) {
            listener.onError(this, e);
        }
        // Shows the caption for the current position at once, whether or not loading succeeded.
        captionsView.update(getCurrentPosition());
    }

    public boolean isControllerShowing() {
        return controlsLayout.getVisibility() == View.VISIBLE;
    }

    public void showController() {
        // Cancels a running fade and restores the alpha it lowered. The visibility is set after
        // the cancel, so anything the fade's listener does on cancel is overwritten.
        controlsLayout.animate().cancel();
        controlsLayout.setAlpha(1f);
        for (View view : new View[]{controlsLayout, titleBar, centerControls, bottomControls, lockOverlay}) {
            view.setVisibility(View.VISIBLE);
        }
        // Removing the pending hide first keeps a single countdown, so each show restarts the full
        // hideTimeout.
        handler.removeCallbacks(hideRunnable);
        if (hideTimeout >= 0) {
            handler.postDelayed(hideRunnable, hideTimeout);
        }
    }

    /**
     * Fades the controller out; HideAnimationListener sets it GONE at the end.
     */
    public void hideController() {
        // Drops a pending automatic hide so that it does not start a second fade.
        handler.removeCallbacks(hideRunnable);
        // Tells HideAnimationListener which view to set GONE when the fade ends.
        hideView = controlsLayout;
        controlsLayout.animate().alpha(0f).setDuration(300).setListener(new HideAnimationListener(this));
    }

    /**
     * Locking hides the controller and makes swipes do nothing; unlocking shows the controller
     * again with a fresh hide countdown.
     */
    public void setLocked(boolean locked) {
        isLocked = locked;
        unlockButton.setVisibility(locked ? View.VISIBLE : View.GONE);
        if (locked) {
            hideController();
        } else {
            showController();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Attaches a player that setSource created before the surface was valid.
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * A horizontal swipe pauses and moves the seek target 100 ms a pixel, the release seeks there
     * (SwipeTouchListener); a vertical swipe changes the music volume one step every 40 pixels.
     */
    public class PlayerSwipeListener extends SwipeTouchListener {
        public final ZoomableVideoPlayer player = ZoomableVideoPlayer.this;
        public float seekPosition = -1;
        public int startPosition, startVolume;

        @Override
        public void onSwipe(SwipeDirection direction) {
            // Cleared at each new swipe, so a vertical swipe leaves no seek target behind; -1
            // means none.
            seekPosition = -1;
            if (isLocked || mediaPlayer == null) return;
            if (direction == SwipeDirection.LEFT || direction == SwipeDirection.RIGHT) {
                wasPlaying = mediaPlayer.isPlaying();
                mediaPlayer.pause();
                // The target is measured from where playback stood when the swipe began, not from
                // the previous move.
                startPosition = mediaPlayer.getCurrentPosition();
                seekPosition = startPosition;
                topBar.setVisibility(View.VISIBLE);
            } else {
                AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                startVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                bottomBar.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                bottomBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onSwipeMove(SwipeDirection direction, float distance) {
            if (isLocked || mediaPlayer == null) return;
            if (direction == SwipeDirection.LEFT || direction == SwipeDirection.RIGHT) {
                // A 50-pixel swipe to the right from 10,000 ms aims at 15,000 ms; the same swipe
                // to the left aims at 5,000 ms.
                float target = startPosition + (direction == SwipeDirection.RIGHT ? distance : -distance) * 100;
                // Clamped to the range from 0 to the duration, so swiping past either end stops at
                // the start or at the end.
                seekPosition = Math.max(0, Math.min(target, mediaPlayer.getDuration()));
                topBar.setText(TimeUtils.formatDuration((long) seekPosition / 1000) + " / "
                        + TimeUtils.formatDuration(mediaPlayer.getDuration() / 1000));
            } else {
                AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                // The cast truncates before the sign is applied: 79 pixels up is one step, 80 is
                // two, and 39 pixels either way changes nothing.
                int steps = (int) (distance / 40) * (direction == SwipeDirection.UP ? 1 : -1);
                // Kept between 0 and the stream maximum set on bottomBar when the swipe began.
                // Flag 0 changes the volume without showing the system volume panel.
                int volume = Math.max(0, Math.min(startVolume + steps, bottomBar.getMax()));
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                bottomBar.setProgress(volume);
            }
        }
    }
}
