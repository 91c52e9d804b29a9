/*
 * Mutable close-button size and paddings in dp, which InterstitialCloseLayout converts to pixels.
 */
package ad.overlay;

public final class CloseButtonConfig {
    public int bottomPadding = 0;
    public int buttonSize = 32;
    public int leftPadding = 0;
    public int rightPadding = 0;
}
