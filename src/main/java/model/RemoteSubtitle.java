package model;

/**
 * A subtitle file of the subtitle server, by its id, stored once it is downloaded.
 */
public class RemoteSubtitle {
    public final String id;

    public RemoteSubtitle(String id) {
        this.id = id;
    }
}
