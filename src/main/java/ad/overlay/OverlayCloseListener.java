package ad.overlay;

/**
 * Receives clicks from InterstitialCloseLayout.
 */
public interface OverlayCloseListener {
    /**
     * Called when the close layout or its close button is clicked.
     */
    void onClose();
}
