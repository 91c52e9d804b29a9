package app.ads2;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import app.ads2.Preconditions.AdLogger;

/**
 * Open Measurement (OMID) sessions for ad web views. Stand-in: the OMID library is not bundled,
 * so it never initializes and no session is made; callers take their "no OMID" branch.
 */
public final class FileHandler {

    public final boolean initializeOmid(Context context) {
        AdLogger.debug("Omid is not available.");
        return false;
    }

    public final ObjectWrapper createSession(String partnerVersion, WebView webView, String contentUrl,
            String integration, String referrer, String customData) {
        return null;
    }

    public final ObjectWrapper createVideoSession(String partnerVersion, WebView webView, String contentUrl,
            String integration, String referrer, String customData, Object impressionOwner, Object displayType,
            Object omidOption) {
        return null;
    }

    public final void registerView(ObjectWrapper session, View view) {
    }

    public final void startSession(ObjectWrapper session) {
    }

    /** Finishes the session. */
    public final void handle(ObjectWrapper session) {
    }
}
