/*
 * Session event that captures one ad placement's views and display settings at construction, with
 * a tracker assigned afterwards; isAdShown reports whether the ad's overlay is up.
 */
package app.ads2;

import android.view.View;

public final class ViewAdEvent extends SessionEvent {

  public final View anchorView;
  public final AdWebView adView;
  public final SizeSpec adSlot;
  public final int viewIndex;
  public final boolean fullscreen;
  public final boolean visible;
  public final ViewCallbacks viewCallbacks;
  /**
   * Not final and not set by the constructor, so it is null until assigned.
   */
  public SessionService tracker;

  public ViewAdEvent(
      SessionData sessionData,
      View anchorView,
      AdWebView adView,
      SizeSpec adSlot,
      int viewIndex,
      boolean fullscreen,
      boolean visible,
      ViewCallbacks viewCallbacks) {
    super(sessionData);
    this.anchorView = anchorView;
    this.adView = adView;
    this.adSlot = adSlot;
    this.viewIndex = viewIndex;
    this.fullscreen = fullscreen;
    this.visible = visible;
    this.viewCallbacks = viewCallbacks;
  }

  /** Returns whether the ad view's overlay is showing. */
  public final boolean isAdShown() {
    // A null ad view or a null overlay controller yields false instead of throwing; only a
    // non-null controller reporting showing gives true.
    return (adView != null)
        && (adView.getOverlayController() != null)
        && adView.getOverlayController().isShowing();
  }
}
