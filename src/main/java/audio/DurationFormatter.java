package audio;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ralmevia.videoplayermy.R;

/**
 * Text for the music lists (durations, an artist's album and song counts) and the tint of the
 * player's on/off buttons.
 */
public class DurationFormatter {

    /** A duration in ms as m:ss, or h:mm:ss from one hour on. */
    public static String format(long millis) {
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }

    /** "2 albums | 5 songs"; an unknown artist shows the songs alone. */
    public static String formatCounts(Context context, int albums, int songs, boolean unknownArtist) {
        String songText = songs + (songs == 1 ? " song" : " songs");
        if (unknownArtist) {
            return songText;
        }
        return albums + (albums == 1 ? " album | " : " albums | ") + songText;
    }

    /** A selected toggle (repeat, shuffle) takes the accent colour; an unselected one shows plain. */
    public static void applyToggleTint(Context context, ImageView view, boolean selected) {
        if (selected) {
            view.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            view.clearColorFilter();
        }
    }
}
