/*
 * Provider for SignalResult futures, applicable only when the ad configuration has a cache key.
 * create chains an AdViewLoader onto an already-completed null future, passing it a fresh
 * SignalCallback. It then registers that same callback to run on the executor once the resulting
 * future completes. Context, version info, clock, signal source and collector are held as fields
 * on the instance handed to AdViewLoader.
 */
package app.ads2;

import android.content.Context;

import ads.internal.FutureUtils;

import java.util.concurrent.Executor;

public final class SignalTaskFactory implements AdProvider<SignalResult> {

  @Override
  public final boolean isApplicable(final LinkEvent event, final AdConfiguration adConfig) {
    CacheConfig cacheConfig = adConfig.cacheConfig;
    // A missing cacheConfig or a null cacheKey makes this factory not applicable.
    return cacheConfig != null && cacheConfig.cacheKey != null;
  }

  @Override
  public final ExecutableFuture<SignalResult> create(final LinkEvent event, final AdConfiguration adConfig) {
    SignalCallback callback = new SignalCallback();
    ExecutableFuture<SignalResult> taskResultFuture = 
        Futures.transformAsync(FutureUtils.immediateFuture(null), new AdViewLoader(this, adConfig, event, callback), executor);
    // The loader and this listener share one SignalCallback, so callback.run sees whatever the
    // loader recorded in it.
    taskResultFuture.addListener(callback::run, executor);
    return taskResultFuture;
  }

  public final Context context;
  public final SdkVersionInfo config;
  public final AdRequestData clock;
  public final AdTaskFactory signalSource;
  public final Executor executor;
  public final AdLoaderRequest collector;
  
  public SignalTaskFactory(final Context context, final SdkVersionInfo config, final AdRequestData clock, final Executor executor, final AdTaskFactory signalSource, final AdLoaderRequest collector) {
    this.context = context;
    this.clock = clock;
    this.executor = executor;
    this.signalSource = signalSource;
    this.config = config;
    this.collector = collector;
  }
}
