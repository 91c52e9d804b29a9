package app.model;

/** A saved playlist (id 0 is the "Create New" tile). */
public class Playlist {
    public int id;
    public String name;
    public int songCount;

    public Playlist(int id, String name, int songCount) {
        this.id = id;
        this.name = name;
        this.songCount = songCount;
    }
}
