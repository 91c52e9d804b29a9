/*
 * Forwards session load results to a delegate. When the cache flag is on, it also stamps the
 * session options with the loader's request configuration and queues follow-up tasks on the client
 * executor. Failures are converted to an AdError2, reported, logged and always passed on to the
 * delegate.
 */
package app.ads2;

public final class LoaderCallback implements ResultCallback {

  public final NativeAdLoader lock;
  public final SessionCallback loaderDelegate;
  public final AdLoader adLoader;

  public LoaderCallback(
      NativeAdLoader lock,
      SessionCallback loaderDelegate,
      AdLoader adLoader) {
    this.lock = lock;
    this.loaderDelegate = loaderDelegate;
    this.adLoader = adLoader;
  }

  @Override
  public final void onSuccess(Object input) {
    SessionEvent result = (SessionEvent) input;
    // Holding the loader's monitor keeps the options update, the delegate call and the stop-task
    // posting together against other code that locks the same loader.
    synchronized(lock) {
      if (AdsConfig.INSTANCE.settings.get(FlagKeys.cacheFlag)) {
        final BrowserOptions session = result.session.options;
        // The event is set before the delegate sees the result, so the delegate reads the updated
        // options.
        session.options.event = lock.requestFactory.configuration;
      }
      loaderDelegate.onSuccess(result);
      if (AdsConfig.INSTANCE.settings.get(FlagKeys.cacheFlag)) {
        lock.clientComponent.getExecutor().execute(new ServiceStopRunnable(this));
      }
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    // The error is tagged with the loader's ad unit id before it is reported, queued and logged.
    final AdError2 error =
            Preconditions.AdLogger.toAdError(throwable,
                    adLoader.getConfig().adUnitId);
    ((AdLoaderBase) adLoader).reporter.get().report(error);
    // Unlike onSuccess, this path runs without holding the loader's monitor.
    if (AdsConfig.INSTANCE.settings.get(FlagKeys.cacheFlag)) {
      lock.clientComponent.getExecutor().execute(new DispatchTask(this, error));
    }
    Preconditions.AdLogger.logError(error.errorCode, throwable,
                             "NativeAdLoader.onFailure");
    // Called regardless of the flag. onSuccess never calls loaderDelegate.onFailure.
    loaderDelegate.onFailure();
  }
}
