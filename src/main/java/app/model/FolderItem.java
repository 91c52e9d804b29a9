package app.model;

import java.util.ArrayList;

/** A folder of videos or pictures; a null entry in items stands for an ad row. */
public class FolderItem {
    public String path;
    public ArrayList<MediaItem> items = new ArrayList<>();
    public int videoCount;
    public boolean selected;

    /** Recounts videoCount from items, leaving out the ad rows. */
    public void refresh() {
        int count = 0;
        for (MediaItem item : items) {
            if (item != null) count++;
        }
        videoCount = count;
    }
}
