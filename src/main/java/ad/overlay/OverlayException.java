/*
 * Checked exception with a message; WebViewOverlayHolder throws it when the WebView has no parent
 * ViewGroup.
 */
package ad.overlay;

public final class OverlayException extends Exception {
    public OverlayException(String str) {
        super(str);
    }
}
