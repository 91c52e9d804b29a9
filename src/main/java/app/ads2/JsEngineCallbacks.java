package app.ads2;

import adutil.UiThread;

public final class JsEngineCallbacks extends WebViewCallbacks {
  public final JsEngineHost owner;

  public JsEngineCallbacks(JsEngineHost owner,
      EngineLoader executor) {
    this.owner = owner;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebRequest descriptor) {
    // Both navigations and subresource loads go to handleUrl; only navigations use its result.
    return owner.handleUrl(descriptor.url);
  }

  @Override
  public void onLoadResource(WebRequest descriptor) {
    owner.handleUrl(descriptor.url);
  }

  @Override
  public void onPageFinished(WebRequest descriptor) {
    RequestBundle callback = owner.pendingLoad;
    if (callback != null) {
      SessionHolder session = callback.session;
      Transport newTransport = callback.transport;
      PlaybackEngine newEngine = callback.engine;

      // Values are captured now, so the session is told about this load's engine 10 seconds after
      // the page finishes.
      UiThread.handler.postDelayed(() -> {
        session.onEngineReady(newTransport, newEngine);
      }, 10000);
    }
  }
}
