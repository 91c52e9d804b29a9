package app.model;

/**
 * A video of the recent queue or of the player's playlist: its path, its duration in milliseconds
 * and the title shown for it.
 */
public class VideoItem {
    public String path;
    public long duration;
    public String title;

    public VideoItem(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }
}
