package app.ads2;

/**
 * The ad web view's client as the ad code drives it: who hears that the page has loaded, the
 * MRAID position and close control, and tearing the client down.
 */
public interface OverlayController {
    /** Told once the page has loaded. */
    void setCallback(LoadCallback callback);

    /** Whether the ad's page has finished loading and shows. */
    boolean isShowing();

    /** Moves a resized or expanded ad to a position on the screen. */
    void setPosition(int x, int y, boolean animate);

    /** Lets the ad's own close control close it. */
    void setCloseEnabled(boolean enabled);

    /** Drops the handlers and listeners; the web view is going away. */
    void close();
}
