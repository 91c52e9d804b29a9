package com.ralmevia.videoplayermy.videoplayer.view;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.videoplayer.FloatingViewService;
import com.ralmevia.videoplayermy.videoplayer.subtitle.ZoomableCaptionsView;

import java.io.File;
import java.util.ArrayList;

import app.dialog2.AudioTrackDialog;
import app.dialog2.RecentQueueDialog;
import app.dialog2.ResumeDialog;
import app.dialog2.SubtitleSelectDialog;
import app.dialog2.VideoMoreDialog;
import app.model.VideoItem;
import app.player.listener.PlayerEventAdapter;
import app.player.ui.BackspaceClickListener;
import app.player.ui.ClearClickListener;
import app.player.ui.DigitClickListener;
import app.player.ui.DismissClickListener;
import app.player.ui.PlayerScreenListener;
import app.player.ui.ScreenBinding;
import app.player.ui.SpeedSeekListener;
import app.player.ui.StartTimerClickListener;
import app.player.ui.SubtitleChooserListener;
import app.ui.TimeUtils;

/**
 * The video player screen. Started with "path" (the video) and "list" (the folder's videos, the
 * playlist); the floating player adds "START_FROM", the position to go on from. Each video keeps
 * its resume position, subtitle and audio track in the preferences named after its file, and goes
 * to the top of the recent queue when it starts.
 */
public class ZoomablePlayerScreenActivity2 extends AppCompatActivity {

    /**
     * Paths of the videos next/previous move through; the floating player reads it too.
     */
    public static ArrayList<String> playlist = new ArrayList<>();

    public ZoomableVideoPlayer videoPlayer;
    /**
     * The video playing: currentPath is set before a video is opened (also by the recent queue),
     * videoPath and filePath follow once it is prepared.
     */
    public String currentPath, videoPath, filePath;
    public VideoItem currentVideo;
    public int currentIndex = 0;
    /**
     * Player track numbers of the audio tracks, in the order the audio track dialog lists them.
     */
    public ArrayList<Integer> audioTrackIndexes = new ArrayList<>();
    public ArrayList<String> audioTrackNames = new ArrayList<>();
    public int selectedSubtitleIndex = -1;
    /**
     * Speed seek bar position: speed is (index + 1) * 0.5.
     */
    public int defaultSpeedIndex = 1;
    public TimeInput timeInput = new TimeInput();
    public TextView timerText;
    /**
     * The last sleep timer set, or null; setting a new one or closing the player cancels it.
     */
    public CountDownTimer sleepTimer;
    /**
     * Position to go on from once prepared (the floating player's), or -1.
     */
    public int startFrom = -1;

    /**
     * The sleep timer's digits, read right-aligned as hours, minutes and seconds (hhmmss): "130"
     * is 1 minute 30 seconds.
     */
    public static class TimeInput {
        public final StringBuilder digits = new StringBuilder();
        public final int maxDigits = 6;
        public int hours, minutes, seconds;

        public void refresh() {
            String padded = "000000".substring(digits.length()) + digits;
            hours = Integer.parseInt(padded.substring(0, 2));
            minutes = Integer.parseInt(padded.substring(2, 4));
            seconds = Integer.parseInt(padded.substring(4, 6));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoomable_player);
        videoPlayer = findViewById(R.id.video_player);
        Intent intent = getIntent();
        currentPath = intent.getStringExtra("path");
        ArrayList<String> list = (ArrayList<String>) intent.getSerializableExtra("list");
        playlist = list != null ? new ArrayList<>(list) : new ArrayList<String>();
        if (!playlist.contains(currentPath)) {
            playlist.add(currentPath);
        }
        currentIndex = playlist.indexOf(currentPath);
        startFrom = intent.getIntExtra("START_FROM", -1);

        Toolbar toolbar = videoPlayer.getToolbar();
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.inflateMenu(R.menu.menu_video_player);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onPlayerMenu(item.getItemId());
            }
        });
        videoPlayer.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAt(currentIndex - 1);
            }
        });
        videoPlayer.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAt(currentIndex + 1);
            }
        });
        videoPlayer.listener = new PlayerEventAdapter() {
            @Override
            public void onPrepared(ZoomableVideoPlayer player) {
                onVideoPrepared();
            }

            @Override
            public void onCompletion(ZoomableVideoPlayer player) {
                // A finished video starts over next time: back at 0, and stored as 0 after playAt has saved
                // its position (videoPath is still this video until the next one is prepared).
                videoPlayer.seekTo(0);
                playAt(currentIndex + 1);
                MainApplication.setResumePosition(ZoomablePlayerScreenActivity2.this, new File(videoPath).getName(), 0);
            }
        };
        open(currentPath);
    }

    public void open(String path) {
        currentPath = path;
        videoPlayer.setSource(Uri.fromFile(new File(path)));
        videoPlayer.getToolbar().setTitle(new File(path).getName());
    }

    /**
     * Next (index + 1) and previous (index - 1) in the playlist; nothing past either end.
     */
    public void playAt(int index) {
        if (index < 0 || index >= playlist.size()) return;
        saveResumePosition();
        currentIndex = index;
        startFrom = -1;
        open(playlist.get(index));
    }

    /**
     * The prepared video takes its saved subtitle and audio track and goes to the top of the recent
     * queue; it starts from startFrom, or asks whether to resume where it was left.
     */
    public void onVideoPrepared() {
        videoPath = filePath = currentPath;
        String name = new File(currentPath).getName();
        MediaPlayer mediaPlayer = ZoomableVideoPlayer.mediaPlayer;
        currentVideo = new VideoItem(currentPath, mediaPlayer.getDuration());
        currentVideo.title = TimeUtils.stripExtension(name);
        saveRecentQueue(currentPath, mediaPlayer.getDuration());

        String subtitle = getSharedPreferences(name, MODE_PRIVATE).getString("SubTitle", "");
        ZoomableCaptionsView captionsView = videoPlayer.captionsView;
        captionsView.subtitles = null;
        captionsView.cues.clear();
        if (!subtitle.isEmpty() && new File(subtitle).exists()) {
            videoPlayer.loadSubtitles(new File(subtitle), ZoomableCaptionsView.SubtitleFormat.SUBRIP);
        }
        readAudioTracks(MainApplication.getLanguage(this, name));

        videoPlayer.showController();
        videoPlayer.handler.postDelayed(videoPlayer.hideRunnable, videoPlayer.hideTimeout);
        final long resume = MainApplication.getResumePosition(this, name);
        if (startFrom >= 0) {
            videoPlayer.seekTo(startFrom);
        } else if (resume > 0) {
            new ResumeDialog(new ResumeDialog.ResumeListener() {
                @Override
                public void onStartOver(Dialog dialog) {
                    dialog.dismiss();
                    videoPlayer.start();
                }

                @Override
                public void onResume(Dialog dialog, int position) {
                    dialog.dismiss();
                    videoPlayer.seekTo((int) resume);
                    videoPlayer.start();
                }
            }, currentPath).show(getSupportFragmentManager(), "");
            return;
        }
        videoPlayer.start();
    }

    /**
     * Lists the audio tracks and selects the saved one (its position in the list), if any.
     */
    public void readAudioTracks(int saved) {
        audioTrackIndexes.clear();
        audioTrackNames.clear();
        try {
            MediaPlayer.TrackInfo[] tracks = ZoomableVideoPlayer.mediaPlayer.getTrackInfo();
            for (int i = 0; i < tracks.length; i++) {
                if (tracks[i].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                    audioTrackIndexes.add(i);
                    audioTrackNames.add("Track " + audioTrackIndexes.size() + " (" + tracks[i].getLanguage() + ")");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        videoPlayer.selectedAudioTrack = 0;
        if (saved >= 0 && saved < audioTrackIndexes.size()) {
            videoPlayer.selectedAudioTrack = saved;
            ZoomableVideoPlayer.mediaPlayer.selectTrack(audioTrackIndexes.get(saved));
        }
    }

    public void saveResumePosition() {
        if (videoPath != null && ZoomableVideoPlayer.mediaPlayer != null) {
            MainApplication.setResumePosition(this, new File(videoPath).getName(), videoPlayer.getCurrentPosition());
        }
    }

    /**
     * Puts the path at the top of the RecentQueue table (the highest _id), once.
     */
    public void saveRecentQueue(String path, long duration) {
        MainApplication.dbHelper.deleteByPath(path);
        ContentValues values = new ContentValues();
        values.put("path", path);
        values.put("duration", duration);
        MainApplication.dbHelper.getWritableDatabase().insert("RecentQueue", null, values);
    }

    public boolean onPlayerMenu(int id) {
        if (id == R.id.menu_audio_track) {
            new AudioTrackDialog(new PlayerScreenListener(this), audioTrackNames, videoPlayer.selectedAudioTrack)
                    .show(getSupportFragmentManager(), "");
        } else if (id == R.id.menu_subtitle) {
            new VideoMoreDialog(new ZoomablePlayerScreenActivity2$VideoMoreCallback(this)).show(getSupportFragmentManager(), "");
        } else if (id == R.id.menu_speed) {
            showSpeedDialog();
        } else if (id == R.id.menu_sleep_timer) {
            showSleepTimerDialog();
        } else if (id == R.id.menu_recent_queue) {
            new RecentQueueDialog(new ScreenBinding(this)).show(getSupportFragmentManager(), "");
        } else if (id == R.id.menu_floating) {
            openFloatingPlayer();
        } else {
            return false;
        }
        return true;
    }

    /**
     * The .srt files beside the video and those downloaded into the app's files.
     */
    public static void openSubtitleChooser(ZoomablePlayerScreenActivity2 activity) {
        ArrayList<String> files = new ArrayList<>();
        for (File dir : new File[]{new File(activity.filePath).getParentFile(), activity.getFilesDir()}) {
            File[] found = dir.listFiles();
            if (found == null) continue;
            for (File file : found) {
                if (file.getName().toLowerCase().endsWith(".srt")) files.add(file.getAbsolutePath());
            }
        }
        String saved = activity.getSharedPreferences(new File(activity.filePath).getName(), MODE_PRIVATE).getString("SubTitle", "");
        activity.selectedSubtitleIndex = files.indexOf(saved);
        new SubtitleSelectDialog(new SubtitleChooserListener(activity, files), files, activity.selectedSubtitleIndex)
                .show(activity.getSupportFragmentManager(), "");
    }

    public void showSpeedDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_playback_speed);
        TextView speedLabel = dialog.findViewById(R.id.tv_speed);
        SeekBar speedBar = dialog.findViewById(R.id.sb_speed);
        speedLabel.setText((defaultSpeedIndex + 1) * 0.5f + "");
        speedBar.setProgress(defaultSpeedIndex);
        speedBar.setOnSeekBarChangeListener(new SpeedSeekListener(this, speedLabel));
        dialog.show();
    }

    public void showSleepTimerDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_sleep_timer);
        timerText = dialog.findViewById(R.id.tv_timer);
        timeInput.digits.setLength(0);
        timeInput.refresh();
        updateTimeDisplay();
        ViewGroup keys = dialog.findViewById(R.id.lv_digits);
        for (int i = 0; i < keys.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) keys.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j) instanceof Button) row.getChildAt(j).setOnClickListener(new DigitClickListener(this));
            }
        }
        dialog.findViewById(R.id.btn_backspace).setOnClickListener(new BackspaceClickListener(this));
        dialog.findViewById(R.id.btn_clear).setOnClickListener(new ClearClickListener(this));
        dialog.findViewById(R.id.btn_start_timer).setOnClickListener(new StartTimerClickListener(this, dialog));
        dialog.findViewById(R.id.btn_cancel_timer).setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }

    public void updateTimeDisplay() {
        timerText.setText(String.format("%02dh %02dm %02ds", timeInput.hours, timeInput.minutes, timeInput.seconds));
    }

    public long timeInputToMillis() {
        return ((timeInput.hours * 60L + timeInput.minutes) * 60 + timeInput.seconds) * 1000;
    }

    /**
     * Goes on in the floating window from the same position; drawing over other apps needs the
     * user's permission first.
     */
    public void openFloatingPlayer() {
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            return;
        }
        Intent intent = new Intent(this, FloatingViewService.class);
        intent.putExtra("ITEM_POSITION", currentIndex);
        intent.putExtra("START_FROM", videoPlayer.getCurrentPosition());
        startService(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveResumePosition();
        videoPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayer.stopPlayback();
        if (sleepTimer != null) sleepTimer.cancel();
    }
}
