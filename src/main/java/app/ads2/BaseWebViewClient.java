package app.ads2;

import android.annotation.TargetApi;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view client of the core ad web view: the WebView's callbacks become requests
 * (ResourceRequest) that the ad's client answers.
 */
public abstract class BaseWebViewClient extends WebViewClient {

    /** A load failed. */
    public abstract void onLoadError(ResourceRequest request);

    /** The response for a load, or null to let the web view load it. */
    public abstract WebResourceResponse interceptRequest(ResourceRequest request);

    /** True when the navigation was handled here. */
    public abstract boolean shouldOverrideUrl(ResourceRequest request);

    /** A resource the page loads (gmsg calls come this way too). */
    public abstract void dispatchRequest(ResourceRequest request);

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return url != null && shouldOverrideUrl(new ResourceRequest(url, null));
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return request == null || request.getUrl() == null ? null
                : interceptRequest(new ResourceRequest(request.getUrl().toString(), request.getRequestHeaders()));
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return url == null ? null : interceptRequest(new ResourceRequest(url, null));
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (url != null) {
            dispatchRequest(new ResourceRequest(url, null));
        }
    }

    @Override
    @TargetApi(23)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request != null && request.isForMainFrame() && request.getUrl() != null) {
            onLoadError(new ResourceRequest(request.getUrl().toString(), request.getRequestHeaders()));
        }
    }
}
