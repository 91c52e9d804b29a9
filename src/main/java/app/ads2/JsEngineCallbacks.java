/*
 * WebView callbacks for a JS engine host. URL navigations and resource loads are passed to the
 * owner's handleUrl. When a page finishes loading while a load is pending, the session is told
 * that the engine is ready ten seconds later.
 */
package app.ads2;

import ads.internal.AdUtil;

public final class JsEngineCallbacks extends WebViewCallbacks {
  public final JsEngineHost owner;

  public JsEngineCallbacks(JsEngineHost owner,
      EngineLoader executor) {
    this.owner = owner;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebRequest descriptor) {
    // The owner's answer decides whether the WebView's own navigation is overridden.
    return owner.handleUrl(descriptor.url);
  }

  @Override
  public void onLoadResource(WebRequest descriptor) {
    // Same routing as navigation, but the result is ignored because resource loads cannot be
    // cancelled here.
    owner.handleUrl(descriptor.url);
  }

  @Override
  public void onPageFinished(WebRequest descriptor) {
    // The pending load's parts are captured now. The delayed task therefore uses these values even
    // if pendingLoad changes before it runs.
    RequestBundle callback = owner.pendingLoad;
    if (callback != null) {
      SessionHolder session = callback.sessionHolder;
      Transport newTransport = callback.requestOptions;
      PlaybackEngine newEngine = callback.playbackEngine;

      // Posted to AdUtil.handler with a 10000 ms delay, so onEngineReady runs on that handler's
      // thread and not inside this callback.
      AdUtil.handler.postDelayed(() -> {
        session.onEngineReady(newTransport, newEngine);
      }, 10000);
    }
  }
}
