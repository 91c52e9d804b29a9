/*
 * Turns a Uri into a future: it fetches a named native function from the bridge, then passes its
 * result to a UriAppender built with that Uri, on the bridge executor.
 */
package app.ads2;

import android.net.Uri;

public final class ClickSignalsFunction implements AdResponseTransformer {
  public final ServiceImpl bridge;

  public ClickSignalsFunction(ServiceImpl bridge) {
    this.bridge = bridge;
  }

  @Override
  public ExecutableFuture apply(Object o) {
    // The input must be a Uri; any other type throws ClassCastException here.
    Uri attributableUri = (Uri) o;
    return FutureUtils.transform(
        bridge.getNativeFunction("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"),
        new UriAppender(bridge, attributableUri),
        bridge.executor);
  }
}
