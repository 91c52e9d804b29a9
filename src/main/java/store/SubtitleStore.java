/*
 * Keeps, for each video hash, a comma-joined list of ids in the preferences file "subtitles" and
 * turns it back into RemoteSubtitle objects. saveSubtitle appends with a comma and findByMovieHash
 * splits on one.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.UserResult.Subtitle;

import java.util.ArrayList;
import java.util.List;

import model.RemoteSubtitle;
import subtitle.ConsentValue;

/**
 * Remembers which subtitle files were downloaded for each video hash (preferences "subtitles": the
 * hash maps to the comma-joined subtitle file ids).
 */
public class SubtitleStore {
    /**
     * Opened when the store is created, so MainApplication.appContext must be set by then.
     */
    public final SharedPreferences prefs =
            MainApplication.appContext.getSharedPreferences("subtitles", Context.MODE_PRIVATE);

    public void saveSubtitle(Subtitle subtitle, String movieHash) {
        String ids = prefs.getString(movieHash, "");
        // Appends the subtitle's languageId without checking for it, so saving the same one twice
        // stores it twice. apply updates memory at once and writes to disk later.
        prefs.edit().putString(movieHash, ids.isEmpty() ? subtitle.languageId : ids + "," + subtitle.languageId).apply();
    }

    public ConsentValue findByMovieHash(String movieHash) {
        List<RemoteSubtitle> subtitles = new ArrayList<>();
        String ids = prefs.getString(movieHash, "");
        // An unknown hash reads as the empty default and yields an empty list, not null.
        if (!ids.isEmpty()) {
            for (String id : ids.split(",")) {
                subtitles.add(new RemoteSubtitle(id));
            }
        }
        return new ConsentValue(subtitles);
    }
}
