/*
 * Web view helper that caches nothing: on a URL it registers itself as the channel for that URL's
 * key, logs, reports a noop event and declines to override.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class NoopVideoCache extends AdWebViewHelper {
  @Override
  public void onCreate() {}

  @Override
  public boolean shouldOverrideUrl(String url) {
    AdViewContract contract = webViewRef.get();
    if (contract != null) {
      contract.registerChannel(DeviceInfoProvider.keyFor(url), this);
    }
    AdLogger.info("VideoStreamNoopCache is doing nothing.");
    postEventWithArgs(url, DeviceInfoProvider.keyFor(url), "noop", "Noop cache is a noop.");
    return false;
  }

  public NoopVideoCache(AdViewContract adView) {
    super(adView);
  }
}
