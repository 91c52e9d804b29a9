package app.ads2;

/**
 * Destroys the web view's overlay controller, if it has one.
 */
public final class WebViewDestroyer implements AdEventListener4 {
  public final AdWebView webView;

  public WebViewDestroyer(AdWebView webView) {
    this.webView = webView;
  }

  @Override
  public void onAdImpression() {
    if (webView.getOverlayController() != null) {
      webView.getOverlayController().destroyAdView();
    }
  }
}
