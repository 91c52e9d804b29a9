/*
 * Plays one song at a time through a single MediaPlayer, created on first need, walking the queue
 * kept in PlaybackStorage. playList and playItem set the queue and the current song, then start
 * prepares and starts the player and posts progressTask, which polls the position every 500 ms
 * while playing and publishes it. Completion calls playNext(true), which advances, wraps or pauses
 * according to repeatMode. All state is static or on the one instance, and every change is
 * announced through RenameDialog's post.
 */
package app.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;

import app.model.AudioItem;
import audio.PlaybackStorage;
import audio.RenameDialog;
import com.ralmevia.videoplayermy.AudioPlayer.Equalizer.EqualizerActivity;
import equalizer.EqualizerStore;

/**
 * The music player: one MediaPlayer playing PlaybackStorage.currentSong out of the queue
 * (PlaybackStorage.songQueue, or shuffledQueue while shuffle is on). Song changes, progress and
 * play/pause go out through the RenameDialog hub.
 */
public class PlaybackController {
    /** 1: after the last song the queue starts over; 0: playback stops there. */
    public static int repeatMode = 0;
    public static boolean shuffleEnabled = false;
    private static PlaybackController instance;

    public MediaPlayer mediaPlayer;
    public Visualizer visualizer;
    /** True whenever nothing is playing. */
    public boolean paused = true;
    /** Position in ms, as of the last progress update or seek. */
    public int currentPosition;
    public int resumeCount;

    /**
     * Main-looper handler, so progress polling and its RenameDialog posts run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            AudioItem song = PlaybackStorage.currentSong;
            if (mediaPlayer == null || song == null) {
                return;
            }
            currentPosition = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            // Progress is a 0..1 fraction; a duration of 0 or less gives 0 instead of dividing by
            // it. Example: 30000 ms into 120000 ms gives 0.25 and positionSeconds 30.
            song.progress = duration > 0 ? (float) currentPosition / duration : 0f;
            song.positionSeconds = currentPosition / 1000;
            RenameDialog.getInstance().post(RenameDialog.STATE_PROGRESS);
            // Reposts only while playing, so pausing or stopping ends the loop; removeCallbacks
            // elsewhere also drops a run that is already queued.
            if (!paused) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public static PlaybackController getInstance() {
        if (instance == null) {
            instance = new PlaybackController();
        }
        return instance;
    }

    public boolean isInQueue(AudioItem item) {
        return indexOf(PlaybackStorage.songQueue, item) >= 0;
    }

    /** Makes list the queue and plays item from its start. */
    public void playList(ArrayList<AudioItem> list, AudioItem item, int loadType, int sourceId) {
        // Copies list, so later edits to the caller's list leave the queue alone; the shuffled
        // copy is rebuilt, and stays empty unless shuffle is on.
        PlaybackStorage.songQueue = new ArrayList<>(list);
        PlaybackStorage.shuffledQueue = new ArrayList<>();
        if (shuffleEnabled) {
            PlaybackStorage.shuffledQueue.addAll(list);
            Collections.shuffle(PlaybackStorage.shuffledQueue);
        }
        start(item, 0f);
    }

    /**
     * Plays item within the current queue. The current song resumes where it stands: in the player
     * when it is paused, else at its saved progress.
     */
    public void playItem(AudioItem item) {
        boolean current = samePath(item, PlaybackStorage.currentSong);
        // Same song with a live player: resume it if paused, otherwise leave it playing untouched.
        if (current && mediaPlayer != null) {
            if (paused) {
                mediaPlayer.start();
                paused = false;
                handler.post(progressTask);
                RenameDialog.getInstance().post(RenameDialog.STATE_PLAY_STATE);
            }
            return;
        }
        // A song not yet queued joins the end of songQueue only; shuffledQueue is not extended.
        if (!isInQueue(item)) {
            PlaybackStorage.songQueue.add(item);
        }
        // For the current song this is reached only after stopPlayback released the player, so the
        // song restarts at its saved progress fraction.
        start(item, current ? PlaybackStorage.currentSong.progress : 0f);
    }

    public void pauseSong(AudioItem item) {
        if (mediaPlayer != null && !paused) {
            mediaPlayer.pause();
        }
        paused = true;
        handler.removeCallbacks(progressTask);
        RenameDialog.getInstance().post(RenameDialog.STATE_PLAY_STATE);
    }

    /** completed: the current song has ended, so without repeat the end of the queue stops. */
    public void playNext(boolean completed) {
        ArrayList<AudioItem> queue = activeQueue();
        if (queue.isEmpty()) {
            return;
        }
        // indexOf gives -1 when the current song is not in the queue, so playback goes to index 0.
        // Example with 3 songs at index 2: next is 3, so a completed song without repeatMode 1
        // pauses, while a manual skip wraps to 0.
        int next = indexOf(queue, PlaybackStorage.currentSong) + 1;
        if (next >= queue.size()) {
            if (completed && repeatMode != 1) {
                pauseSong(PlaybackStorage.currentSong);
                return;
            }
            next = 0;
        }
        start(queue.get(next), 0f);
    }

    public void playPrevious() {
        ArrayList<AudioItem> queue = activeQueue();
        if (queue.isEmpty()) {
            return;
        }
        int previous = indexOf(queue, PlaybackStorage.currentSong) - 1;
        // Any negative index, from the first song (-1) or from a song not in the queue (-2), wraps
        // to the last one.
        start(queue.get(previous < 0 ? queue.size() - 1 : previous), 0f);
    }

    /** Releases the player; save keeps the current song and its progress for the next start. */
    public void stopPlayback(Context context, boolean notify, boolean save) {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        paused = true;
        AudioItem song = PlaybackStorage.currentSong;
        if (save && song != null) {
            PlaybackStorage.saveLastSong(context, song);
            PlaybackStorage.saveProgress(context, song.progress);
        }
        if (notify) {
            RenameDialog.getInstance().post(RenameDialog.STATE_PLAY_STATE);
        }
    }

    private ArrayList<AudioItem> activeQueue() {
        // Shuffle with an empty shuffled list, as when shuffle was switched on after playList,
        // falls back to songQueue.
        return shuffleEnabled && !PlaybackStorage.shuffledQueue.isEmpty() ? PlaybackStorage.shuffledQueue : PlaybackStorage.songQueue;
    }

    private static boolean samePath(AudioItem a, AudioItem b) {
        // Songs match by path; a null path matches nothing, not even itself.
        return a != null && b != null && a.path != null && a.path.equals(b.path);
    }

    private static int indexOf(ArrayList<AudioItem> queue, AudioItem item) {
        for (int i = 0; i < queue.size(); i++) {
            if (samePath(queue.get(i), item)) {
                return i;
            }
        }
        return -1;
    }

    /** Plays song from the fraction from of its length. */
    private void start(AudioItem song, float from) {
        handler.removeCallbacks(progressTask);
        // Set before the try, so a song that fails to load still becomes current and is announced.
        PlaybackStorage.currentSong = song;
        try {
            if (mediaPlayer == null) {
                // The completion listener is attached only when the player is created.
                mediaPlayer = new MediaPlayer();
                if (EqualizerStore.applied) {
                    EqualizerActivity.attach(mediaPlayer.getAudioSessionId());
                }
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playNext(true);
                    }
                });
            } else {
                // reset returns the player to its idle state so setDataSource may be called again.
                mediaPlayer.reset();
            }
            mediaPlayer.setDataSource(song.path);
            mediaPlayer.prepare();
            song.durationMs = String.valueOf(mediaPlayer.getDuration());
            // from is a fraction of the length: 0.25 of a 200000 ms song seeks to 50000 ms; 0
            // skips the seek.
            currentPosition = (int) (from * mediaPlayer.getDuration());
            if (currentPosition > 0) {
                mediaPlayer.seekTo(currentPosition);
            }
            mediaPlayer.start();
            paused = false;
            handler.post(progressTask);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure releases the player, so the next start builds a fresh one.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            paused = true;
        }
        RenameDialog.getInstance().post(RenameDialog.STATE_SONG_CHANGED, song, Boolean.TRUE);
    }
}
