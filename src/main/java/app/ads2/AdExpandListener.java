package app.ads2;

/** Told when an ad's expanded state changes. */
public interface AdExpandListener {
    void onExpandChanged(boolean expanded);
}
