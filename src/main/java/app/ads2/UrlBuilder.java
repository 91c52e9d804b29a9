package app.ads2;

import android.net.Uri;

import app.ads2.Preconditions.AdLogger;

/** The click URL of a click GMSG, with the web view's click signals added where its signals take them. */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    public static String buildUrl(ActivityContext source, String url) {
        Uri uri = Uri.parse(url);
        try {
            AdWebView webView = (AdWebView) source;
            ConfigStore signals = webView.getSignal();
            if (signals != null && signals.shouldAppend(uri)) {
                uri = signals.appendParameters(uri, webView.getContext(), webView.getView(), webView.getActivity());
            }
        } catch (LookupException e) {
            AdLogger.warn("Unable to append parameter to URL: " + url);
        }
        return uri.toString();
    }
}
