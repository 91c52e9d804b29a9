/*
 * Responds to a failed ad load by starting a new fetch of the same link event and ad
 * configuration, capped at the ad's timeout in milliseconds on the tracker's executor. When the ad
 * has a unit id, a listener reports the outcome to AdLoadListener2 with the start time and network
 * provider.
 */
package app.ads2;

import java.util.concurrent.TimeUnit;

public final class AdLoadFailureHandler implements AdResponseTransformer {

  public final FailureTracker tracker;
  public final LinkEvent config;
  public final AdConfiguration ad;
  public final AdProvider loader;

  public AdLoadFailureHandler(
      FailureTracker tracker, LinkEvent config, AdConfiguration ad, AdProvider loader) {
    this.tracker = tracker;
    this.config = config;
    this.ad = ad;
    this.loader = loader;
  }

  @Override
  public final ExecutableFuture apply(Object input) {
    TrackerState state = tracker.state;
    // The input must be a Throwable, or this cast fails before any fetch is started.
    Throwable t = (Throwable) input;
    NetworkProvider networkType = config.info.provider;
    ExecutableFuture future =
        JsonUtil.FUTURES.withTimeout(
            loader.fetch(config, ad),
            ad.timeout,
            TimeUnit.MILLISECONDS,
            tracker.executor
        );
    Clock clock = state.clock;
    // The start time is read after the fetch has already been launched, so the reported timing
    // excludes its setup.
    long start = clock.now();
    // Without an ad unit id the new fetch still runs, but nothing listens to report it.
    if (ad.adUnitId != null) {
      future.addListener(
          new FutureCallbackTask<>(
              future,
              new AdLoadListener2(
                  state, start, ad.adUnitId, ad, networkType)
          ), Executors2.executor
      );
    }
    return future;
  }
}
