/*
 * Provider that applies only to ad configurations carrying a cache key, and for those produces a
 * ViewBinder future. create starts from an already-completed null future and hands this provider,
 * the event and the config to a BannerLoader, with the stored executor given for the
 * transformation. The context, clock, signal collector, cache converter and request factory are
 * kept as fields on the instance passed to BannerLoader.
 */
package app.ads2;

import android.content.Context;

import ads.internal.FutureUtils;
import ads.internal.TouchCallback;

import java.util.concurrent.Executor;

public final class ContextualSignalProvider implements AdProvider<ViewBinder> {
  public final Context context;
  public final Executor executor;
  public final AdRequestData clock;
  public final AdLoaderRequest signalCollector;
  public final Converter3<AdConfiguration, TouchCallback> cacheProvider;
  public final AbstractRequestFactory config;

  @Override
  public final boolean isApplicable(final LinkEvent event, final AdConfiguration adConfig) {
    CacheConfig cacheConfig = adConfig.cacheConfig;
    // A config without cacheConfig, or with a null cacheKey, makes this provider not applicable.
    return cacheConfig != null && cacheConfig.cacheKey != null;
  }

  @Override
  public final ExecutableFuture<ViewBinder> create(final LinkEvent event, final AdConfiguration adConfig) {
    // The null input is only a starting value. BannerLoader supplies the actual result, and
    // executor is the executor passed for running it.
    return Futures.transformAsync(FutureUtils.immediateFuture(null), new BannerLoader(this, event, adConfig), executor);
  }

  public ContextualSignalProvider(AbstractRequestFactory config, Context context, Executor executor, AdLoaderRequest signalCollector, AdRequestData clock, Converter3<AdConfiguration, TouchCallback> cacheProvider) {
    this.context = context;
    this.config = config;
    this.executor = executor;
    this.signalCollector = signalCollector;
    this.clock = clock;
    this.cacheProvider = cacheProvider;
  }
}
