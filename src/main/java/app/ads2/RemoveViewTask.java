/*
 * Runnable that resets the ad and, when a size callback exists, detaches its overlay view and
 * dismisses it.
 */
package app.ads2;

import ad.overlay.OverlayActivity;

public final class RemoveViewTask implements Runnable {
  public final AdWebViewClient2 parent;

  public RemoveViewTask(AdWebViewClient2 _parent) {
    this.parent = _parent;
  }

  @Override
  public final void run() {
    AdWebViewClient2 client = this.parent;
    client.adWebView.resetAd();
    OverlayActivity callback = client.adWebView.getAdSizeCallback();
    if (callback != null) {
      // The overlay view is removed from its parent before dismiss(true) is called.
      callback.parentView.removeView(callback.overlayView);
      callback.dismiss(true);
    }
  }
}
