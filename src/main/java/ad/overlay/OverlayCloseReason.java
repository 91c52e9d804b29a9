/*
 * Reasons an overlay closes, each carrying a fixed integer code from 0 to 3.
 */
package ad.overlay;

public enum OverlayCloseReason {
    BACK_BUTTON(0),
    CLOSE_BUTTON(1),
    CUSTOM_CLOSE(2),
    OTHER(3);

    public final int code;

    OverlayCloseReason(int i) {
        this.code = i;
    }
}
