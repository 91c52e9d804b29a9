package app.ads2;

/** The overlay's listener type the graph collects. */
public final class AdOverlay {
    public interface Callbacks {
    }
}
