package audio;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.model.AudioItem;

/**
 * The player's state: the current song and its queue in memory, and in the prefs "DMPlayer" the
 * last song (JSON under "lastplaysong"), its progress, the repeat mode and the shuffle flag.
 */
public class PlaybackStorage {
    public static AudioItem currentSong;
    public static ArrayList<AudioItem> songQueue = new ArrayList<>();
    /** The queue in shuffled order; empty until shuffle builds it. */
    public static ArrayList<AudioItem> shuffledQueue = new ArrayList<>();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("DMPlayer", Context.MODE_PRIVATE);
    }

    public static void saveLastSong(Context context, AudioItem song) {
        prefs(context).edit().putString("lastplaysong", new Gson().toJson(song)).apply();
    }

    /** progress is the played fraction of the song, 0 to 1. */
    public static void saveProgress(Context context, float progress) {
        prefs(context).edit().putFloat("progress", progress).apply();
    }

    public static float getSavedProgress(Context context) {
        return prefs(context).getFloat("progress", 0f);
    }

    public static void saveRepeatMode(Context context, int mode) {
        prefs(context).edit().putInt("repeat", mode).apply();
    }

    public static int getRepeatMode(Context context) {
        return prefs(context).getInt("repeat", 0);
    }

    public static void saveShuffle(Context context, boolean shuffle) {
        prefs(context).edit().putBoolean("shuffel", shuffle).apply();
    }
}
