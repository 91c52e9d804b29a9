package app.ads2;

import android.content.Context;

public final class NoOpConsentCallback implements AdOverlayListener {

  /**
   * Shared instance. show ignores both of its arguments.
   */
  public static final AdOverlayListener NOOP = new NoOpConsentCallback();

  @Override
  public final void show(boolean isConsented, Context context) {

  }
}
