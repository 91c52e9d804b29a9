package app.model;

import java.util.ArrayList;

/** A folder of songs: items in the mp3 cutter list, tracks in the music folder list. */
public class AlbumFolder {
    public String name;
    public String path;
    public ArrayList<AudioItem> items = new ArrayList<>();
    public ArrayList<AudioItem> tracks = new ArrayList<>();
    public boolean selected;
}
