/*
 * Single-method listener that is called with no arguments.
 */
package ad.overlay;

public interface OverlayDismissListener {
    void onDismiss();
}
