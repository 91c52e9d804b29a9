/*
 * Object exposed to WebView JavaScript whose notify method parses a string as a Uri and passes it
 * to the listener; a null string is ignored.
 */
package app.ads2;

import android.net.Uri;
import android.webkit.JavascriptInterface;

public final class JsNotifier {
    public final UriHandler listener;

    public JsNotifier(UriHandler listener, BridgeOwner bridgeOwner) {
        this.listener = listener;
    }

    @JavascriptInterface
    public final void notify(String uri) {
        UriHandler handler = this.listener;
        // The listener check comes first, so a missing listener throws NullPointerException even
        // when the uri is null.
        if (handler == null) {
            throw null;
        }
        if (uri != null) {
            handler.handleUri(Uri.parse(uri));
        }
    }
}
