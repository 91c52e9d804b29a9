/*
 * Shows an interstitial through the RemoteProxy adapter held in a ListenerHolder, first passing
 * the immersive flag to setVisible.
 */
package app.ads2;

import android.content.Context;

public final class InterstitialShower implements AdOverlayListener {
  public final ListenerHolder adHolder;

  public InterstitialShower(ListenerHolder adHolder) {
    this.adHolder = adHolder;
  }

  @Override
  public void show(boolean immersive, Context context) {
    try {
      ListenerHolder holder = this.adHolder;
      try {
        ((RemoteProxy) holder.adapter).setVisible(immersive);
        RemoteProxy delegate = (RemoteProxy) holder.adapter;
        if (delegate == null) {
          throw null;
        }

        try {
          delegate.delegate.showInterstitial();
        } catch (Throwable t) {
          throw new WrappedException(t);
        }
      } catch (WrappedException e) {
        Preconditions.AdLogger.error("Cannot show interstitial.");
        throw new AdException2(e.getCause());
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
