/*
 * Intercepts resource requests from ad web views. Ordinary URLs are recorded and handed to the
 * parent client. Requests for mraid.js are answered with a script chosen from settings by the
 * view's overlay priority and readiness.
 */
package app.ads2;

import ads.internal.AdUtil;
import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import app.runtime.ServiceLocator;

/**
 * Web view client that serves mraid.js requests of ad web views.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MraidInterceptingClient extends AdWebViewClient2 {
  public MraidInterceptingClient(AdWebView adWebView, TaskLogger clientBuilder,
      boolean hasBridge) {
    super(adWebView, clientBuilder, hasBridge);
  }

  /**
   * Returns null for views that are not AdWebView, so those requests are not intercepted here.
   */
  public final WebResourceResponse shouldInterceptRequest2(WebView view, String url,
      Map<String, String> headers) {
    if (!(view instanceof AdWebView)) {
      Preconditions.AdLogger.warn("Tried to intercept request from a WebView that wasn't an AdWebView.");
      return null;
    }
    AdWebView adWebView = (AdWebView) view;
    if (this.webViewTracker != null) {
      this.webViewTracker.recordResource(url, headers, 1);
    }

    boolean isMraid = "mraid.js".equalsIgnoreCase(new File(url).getName());
    if (!isMraid) {
      // A null header map is replaced by an empty one before the parent sees it.
      return super.interceptRequest(url, headers != null ? headers : Collections.<String, String>emptyMap());
    }

    // For mraid.js, any overlay controller's ad view is destroyed before the response is built.
    if (adWebView.getOverlayController() != null) {
      adWebView.getOverlayController().destroyAdView();
    }

    // Serve MRAID, picking the flag from the web view's state.
    FlagValue<String> flag =
        adWebView.getAdOverlay().isHighPriority() ? FlagKeys.MRAID_STANDARD
            : adWebView.isReady()
                ? FlagKeys.MRAID_EXPANDED
                : FlagKeys.MRAID_DEFAULT;
    // Priority is tested before readiness, so a ready high-priority view still gets
    // MRAID_STANDARD; the chosen setting's string then goes to createMraidResponse with the
    // context and the metadata version.
    String mraidHtml = AdsConfig.INSTANCE.settings.get(flag);
    AdUtil adUtil = ServiceLocator.INSTANCE.urlNavigatorFactory;
    return adUtil.createMraidResponse(adWebView.getContext(),
        adWebView.getAdMetadata().version, mraidHtml);
  }
}
