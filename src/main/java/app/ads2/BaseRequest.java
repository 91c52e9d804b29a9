package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request an ad's web view makes of the app (an MRAID action such as "storePicture").
 */
public abstract class BaseRequest {
    public final AdWebView webView;
    public final String action;

    public BaseRequest(AdWebView webView, String action) {
        this.webView = webView;
        this.action = action;
    }

    /** Tells the ad's page that this request failed (the MRAID "onError" event). */
    public void showMessage(String message) {
        try {
            webView.onInfo("onError", new JSONObject().put("message", message).put("action", action));
        } catch (JSONException e) {
            Preconditions.AdLogger.logError("Error occurred while dispatching error event.", e);
        }
    }
}
