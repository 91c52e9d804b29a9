package app.ads2;

/**
 * Releases the injected view, reloads the web view and closes its overlay on completion.
 */
public final class AdCompletionHandler implements CompletionCallback {
  public final AdViewInjector listener;
  public final AdWebView webView;

  public AdCompletionHandler(AdViewInjector listener,
      AdWebView webView) {
    this.listener = listener;
    this.webView = webView;
  }

  @Override public final void onComplete(boolean isBackward) {
    this.listener.release();
    this.webView.reloadContent();
    this.webView.getOverlayController().close();
  }
}
