/*
 * Overrides the WebResourceRequest form of request interception and passes the request's URL
 * string and headers to the inherited interceptRequest. Requests without a URL are not
 * intercepted.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/** The ad web view client from API level 21: intercepted requests keep their headers. */
@TargetApi(21)
public class CustomWebViewClient extends DefaultAdWebViewClient {
    public CustomWebViewClient(AdWebView adWebView, TaskLogger logger, boolean readyToLoad) {
        super(adWebView, logger, readyToLoad);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Returning null tells the web view to load the resource itself. This covers a missing
        // request or a request with no URL.
        if (request == null || request.getUrl() == null) {
            return null;
        }
        return interceptRequest(request.getUrl().toString(), request.getRequestHeaders());
    }
}
