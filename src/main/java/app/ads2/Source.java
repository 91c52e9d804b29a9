package app.ads2;

/** Takes messages the player sends it (what, payload), on the playback thread. */
public interface Source {
    void handleMessage(int what, Object message) throws ProcessingException;
}
