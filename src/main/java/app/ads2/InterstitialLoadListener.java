/*
 * Receives the result of an interstitial load and hands it on to successHandler. Both paths clear
 * loader.currentTask while holding the loader's monitor. On success, when the flag is on, the
 * event's callbacks are first pointed at the loader's config and publisher listener, and two tasks
 * are then queued on the loader's executor. On failure, the throwable becomes an AdError2 that is
 * reported through the provider, may be dispatched on the executor, and is logged before
 * successHandler.onFailure is called.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class InterstitialLoadListener implements ResultCallback {
  public final InterstitialAdManager loader;
  public final SessionCallback successHandler;
  public final AdTaskFactory adRequest;

  @Override
  public final void onSuccess(final Object obj) {
    final SessionEvent data = (SessionEvent) obj;
    synchronized (loader) {
      // Cleared while the lock is held, so other code synchronizing on the loader sees the slot
      // empty once this result is handled.
      loader.currentTask = null;
      if (SdkSingletons.instance.flags.get(FlagKeys.flag).booleanValue()) {
        BrowserOptions bundle = data.options.settings;
        // Done before successHandler.onSuccess, so the handler already sees callbacks tied to the
        // loader's config and listener.
        bundle.callbacks.event = loader.loadConfig;
        bundle.callbacks.listener = loader.publisherListener;
      }
      successHandler.onSuccess(data);
      if (SdkSingletons.instance.flags.get(FlagKeys.flag).booleanValue()) {
        loader.executor.execute(
            new LoadTask(this));
        loader.executor.execute(
            new SwitchTask(this));
      }
    }
  }

  @Override
  public final void onFailure(Throwable error) {
    // Built outside the lock from the throwable and the request's info; this is the error object
    // used by every later step.
    AdError2 adError = AdLogger.createAdError(error, adRequest.getRequest().requestInfo);
    synchronized (loader) {
      loader.currentTask = null;

      ((ServiceGraph) adRequest).provider.get().onAdFailedToLoad(adError);
      if (SdkSingletons.instance.flags.get(FlagKeys.flag).booleanValue()) {
        loader.executor.execute(
            new DispatchRunnable(this, adError));
        loader.executor.execute(
            new DeliverResultTask(this, adError));
      }
      // The error code is logged together with the original throwable under this method's tag.
      AdLogger.logError(adError.code, error, "InterstitialAdLoader.onFailure");
      // onFailure is always the last step, after the failure has been reported and logged.
      successHandler.onFailure();
    }
  }

  public InterstitialLoadListener(InterstitialAdManager loader, SessionCallback successHandler, AdTaskFactory adRequest) {
    this.loader = loader;
    this.successHandler = successHandler;
    this.adRequest = adRequest;
  }
}
