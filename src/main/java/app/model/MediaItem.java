package app.model;

/** One video or picture file in a folder list. */
public class MediaItem {
    public String path;
    public String name;
    public long duration;
    public boolean selected;
}
