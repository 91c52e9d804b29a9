/*
 * Finishes an app-open load by passing the loader's outcome on to a SessionCallback. Both paths
 * take the loader's monitor, clear its pending field and then call the SessionCallback, so these
 * steps stay ordered against other code that locks the same loader. On failure, the Throwable
 * becomes an AdError2 that goes to the live component's listener, or to the loader's cacheInfo and
 * an error-listener registry when the component is gone.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class AppOpenLoaderCallback implements ResultCallback {
  public final SessionCallback callback;
  public final OptionalDelegateHolder holder;
  public final AppOpenAdLoader loader;

  public AppOpenLoaderCallback(AppOpenAdLoader appOpenAdLoader, SessionCallback sessionCallback, OptionalDelegateHolder optionalDelegateHolder) {
    this.loader = appOpenAdLoader;
    this.callback = sessionCallback;
    this.holder = optionalDelegateHolder;
  }

  @Override
  public final void onSuccess(Object result) {
    SessionEvent sessionEvent = (SessionEvent) result;
    synchronized (this.loader) {
      this.loader.pending = null;
      // Only when this flag is on does the successful event's browser options receive the loader's
      // cacheInfo; otherwise the event is forwarded unchanged.
      if (AdsConfig.INSTANCE.settings.get(FlagKeys.appOpenLoaderFlag).booleanValue()) {
        sessionEvent.payload.browserOptions.options.cacheInfo = this.loader.cacheInfo;
      }
      this.callback.onSuccess(sessionEvent);
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    // The error is converted before the lock is taken, using the component's ad config when the
    // component still exists and null otherwise.
    AppOpenComponent component = (AppOpenComponent) this.loader.source.get();
    AdError2 adError2;
    if (component == null) {
      adError2 = AdLogger.toAdError(th, null);
    } else {
      adError2 = AdLogger.toAdError(th, component.getAdConfig().config);
    }
    synchronized (this.loader) {
      this.loader.pending = null;
      if (component != null) {
        component.getListener().onEvent(adError2);
        // With the flag on, an ErrorDispatchTask is also queued on the loader's executor, after
        // the component's listener has already been told on this thread.
        if (AdsConfig.INSTANCE.settings.get(FlagKeys.appOpenLoaderFlag).booleanValue()) {
          this.loader.executor.execute(new ErrorDispatchTask(this, adError2));
        }
      } else {
        // With no live component, the component reached through the holder supplies the registry,
        // and onError is called on each of its ErrorListeners.
        this.loader.cacheInfo.onEvent(adError2);
        ListenerRegistry listenerRegistry =
            ((AppOpenComponent) this.loader.lookup(this.holder).get()).getAdConfig().listenerRegistry;
        listenerRegistry.notifyListeners((ThrowingListener<ErrorListener>) ErrorListener::onError);
      }
      // Logging and the final onFailure run on both branches, still inside the lock.
      AdLogger.log(adError2.code, th, "AppOpenAdLoader.onFailure");
      this.callback.onFailure();
    }
  }
}
