/*
 * Loads the overlay HTML from an event's parameter map into the AdWebView passed as the event
 * source.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.Map;

public final class OverlayHtmlListener implements ParameterizedListener {
    public final StorageAccess htmlHandler;

    public OverlayHtmlListener(StorageAccess htmlHandler) {
        this.htmlHandler = htmlHandler;
    }

    @Override
    public final void onEvent(Object object, Map map) {
        StorageAccess storageAccess = this.htmlHandler;
        AdWebView adWebView = (AdWebView) object;
        // The load listener is set before loading starts, so that this load's completion reaches a
        // HtmlLoadedHandler holding the storage access and the event map.
        adWebView.getOverlayController().setLoadListener(new HtmlLoadedHandler(storageAccess, map));
        String str = (String) map.get("overlayHtml");
        String str2 = (String) map.get("baseUrl");
        // A missing or empty baseUrl loads the HTML with plain loadData; otherwise relative
        // references in the HTML resolve against the given base URL.
        if (TextUtils.isEmpty(str2)) {
            adWebView.loadData(str, "text/html", "UTF-8");
        } else {
            adWebView.loadDataWithBaseURL(str2, str, "text/html", "UTF-8", null);
        }
    }
}
