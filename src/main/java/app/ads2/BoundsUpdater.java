package app.ads2;

import android.graphics.Rect;

/** Moves the overlay to the top-left corner of the visible bounds on each event. */
public final class BoundsUpdater implements CallbackRegistrar {

  public final AdWebView owner;

  public BoundsUpdater(
      AdWebView adWebView) {
    owner = adWebView;
  }

  @Override
  public final void registerCallback(VisibilityEvent visibilityChangeEvent) {
    OverlayController overlayController = owner.getOverlayController();
    Rect rect = visibilityChangeEvent.visibleRect;
    overlayController.onAdSizeChanged(rect.left, rect.top, false);
  }
}
