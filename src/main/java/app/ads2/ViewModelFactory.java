/*
 * Provider that builds a new RewardedAdapter on each get call from ten injected providers. It
 * calls each provider once per build and passes the values in constructor order.
 */
package app.ads2;

/**
 * This class creates an instance of {@link RewardedAdapter}.
 */
public final class ViewModelFactory implements Provider4 {

  /**
   * The first two providers are named by position rather than type. They supply the RequestTracker
   * and SignalListenerSet arguments.
   */
  public final Provider4<RequestTracker> primaryProvider;

  public final Provider4<SignalListenerSet> secondaryProvider;

  public final Provider4<ViewTracker> viewTrackerProvider;

  public final Provider4<ImageLoader> imageLoaderProvider;

  public final Provider4<AdCache> adCacheProvider;

  public final Provider4<AppEventDispatcher> appEventDispatcherProvider;

  public final Provider4<CallbackDispatcher> callbackDispatcherProvider;

  public final Provider4<LifecycleDispatcher> lifecycleDispatcherProvider;

  public final Provider4<ConfigStore> configStoreProvider;

  public final Provider4<EventSink> eventSinkProvider;

  /**
   * The constructor only stores the providers. Nothing is fetched until get, so no provider is
   * called at construction time.
   */
  public ViewModelFactory(
      final Provider4<RequestTracker> primaryProvider,
      final Provider4<SignalListenerSet> secondaryProvider,
      final Provider4<ViewTracker> viewTrackerProvider,
      final Provider4<ImageLoader> imageLoaderProvider,
      final Provider4<AdCache> adCacheProvider,
      final Provider4<AppEventDispatcher> appEventDispatcherProvider,
      final Provider4<CallbackDispatcher> callbackDispatcherProvider,
      final Provider4<LifecycleDispatcher> lifecycleDispatcherProvider,
      final Provider4<ConfigStore> configStoreProvider,
      final Provider4<EventSink> eventSinkProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.viewTrackerProvider = viewTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.adCacheProvider = adCacheProvider;
    this.appEventDispatcherProvider = appEventDispatcherProvider;
    this.callbackDispatcherProvider = callbackDispatcherProvider;
    this.lifecycleDispatcherProvider = lifecycleDispatcherProvider;
    this.configStoreProvider = configStoreProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public Object get() {
    // Java evaluates the arguments left to right, so the providers are called in the listed order
    // and any side effects of one happen before the next. The argument order must match the
    // RewardedAdapter constructor's parameter order.
    return
        new RewardedAdapter(
            primaryProvider.get(),
            secondaryProvider.get(),
            viewTrackerProvider.get(),
            imageLoaderProvider.get(),
            adCacheProvider.get(),
            appEventDispatcherProvider.get(),
            callbackDispatcherProvider.get(),
            lifecycleDispatcherProvider.get(),
            configStoreProvider.get(),
            eventSinkProvider.get());
  }

}
