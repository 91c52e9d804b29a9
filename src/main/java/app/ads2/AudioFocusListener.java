package app.ads2;

/** Told when the player's audio focus (and so its effective volume) changed. */
public interface AudioFocusListener {
    void onAudioFocusUpdated();
}
