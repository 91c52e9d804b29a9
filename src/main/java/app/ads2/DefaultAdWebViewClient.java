package app.ads2;

/** The ad web view client on API levels before 21 (requests are intercepted by URL alone). */
public class DefaultAdWebViewClient extends AdWebViewClient2 {
    public DefaultAdWebViewClient(AdWebView adWebView, TaskLogger logger, boolean readyToLoad) {
        super(adWebView, logger, readyToLoad);
    }
}
