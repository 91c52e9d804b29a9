/*
 * Asks the adapter whether the ad can go ahead and treats a true answer as a successful show; a
 * false answer or any throwable from the adapter becomes an AdException2. On success it may signal
 * the optional listener once, depending on a settings flag and the response's ad format. The
 * rewarded flag chosen at construction decides which adapter check is called.
 */
package app.ads2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dynamic.ObjectWrapper;

/**
 * The AdShowHandler asks the adapter to show an ad and notifies the listener afterwards.
 */
public final class AdShowHandler implements AdOverlayListener {

  @Nullable
  public SignalListenerSet listener = null;

  @NonNull public final AdConfiguration adResponse;
  @NonNull public final AdLoaderService adapter;
  public final boolean isRewarded;

  public AdShowHandler(
      @NonNull AdConfiguration adResponse,
      @NonNull AdLoaderService adapter,
      boolean isRewarded) {

    this.adResponse = adResponse;
    this.adapter = adapter;
    this.isRewarded = isRewarded;
  }

  /** Shows the ad through the adapter and notifies the listener when required. */
  @Override
  public void show(boolean fromListener, @NonNull Context context) throws AdException2 {
    boolean adShown;
    try {
      // Rewarded ads use isAdAllowed and all others use isAdapterReady, each given the context
      // wrapped.
      adShown = isRewarded
                ? adapter.isAdAllowed(new Wrapper<Context>(context))
                : adapter.isAdapterReady(new Wrapper<Context>(context));
    } catch (Throwable e) {
      throw new AdException2(e);
    }

    if (!adShown) {
      throw new AdException2("Adapter failed to show.");
    }

    // The listener stays null until someone assigns it, so a successful show with no listener
    // simply returns.
    if (listener == null) {
      return;
    }

    boolean legacySignalOnce = AdsConfig.INSTANCE.settings.get(FlagKeys.SIGNAL_ONCE);
    // Signals only when the SIGNAL_ONCE flag is off and the format code equals 2; any other
    // combination skips notifyOnce.
    if (!legacySignalOnce && adResponse.adFormat == 2) {
      listener.notifyOnce();
    }
  }
}
