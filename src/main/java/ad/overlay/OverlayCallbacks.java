/*
 * Callbacks for close requests with a reason, shown and hidden changes, pause and resume.
 */
package ad.overlay;

public interface OverlayCallbacks {
    void onCloseRequested(OverlayCloseReason overlayCloseReason);

    void onOverlayHidden();

    void onOverlayShown();

    void onPause();

    void onResume();
}
