package app.ads2;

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
}
