package subtitle;

import java.util.List;

import model.RemoteSubtitle;

/**
 * The subtitles stored for one video hash.
 */
public class ConsentValue {
    public final List<RemoteSubtitle> subtitles;

    public ConsentValue(List<RemoteSubtitle> subtitles) {
        this.subtitles = subtitles;
    }
}
