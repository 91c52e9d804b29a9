package app.model;

/**
 * One song from MediaStore.Audio (or a saved favourite/playlist row). The first constructor argument
 * is the MediaStore audio id, which its users read as id, audioId, favoriteId or mediaId; the
 * duration (milliseconds, as text) is read as duration or durationMs.
 */
public class AudioItem {
    public int id;
    public int audioId;
    public int favoriteId;
    public int mediaId;
    public int albumId;
    public String album;
    public String artist;
    public String title;
    public String path;
    public String displayName;
    public String duration;
    public String durationMs;
    public long modifiedDate;
    public boolean selected;
    /** Playback position as a fraction of the duration, and in seconds. */
    public float progress;
    public int positionSeconds;
    public float audioProgress;
    public int audioProgressSec;

    public AudioItem(int id, int albumId, String artist, String title, String path, String displayName, String duration) {
        this.id = this.audioId = this.favoriteId = this.mediaId = id;
        this.albumId = albumId;
        this.artist = artist;
        this.title = title;
        this.path = path;
        this.displayName = displayName;
        this.duration = this.durationMs = duration;
    }

    public AudioItem(int id, int albumId, String artist, String title, String path, String displayName, String duration, long modifiedDate) {
        this(id, albumId, artist, title, path, displayName, duration);
        this.modifiedDate = modifiedDate;
    }
}
