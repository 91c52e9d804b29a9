/*
 * Forwards ten dependencies to the RewardedAdapter constructor and keeps the last one, the
 * registration listeners, in request. registerClasses hands the method reference
 * Registrable::register to notifyListeners on that object. Parameter names do not match the
 * argument types, so match them by position.
 */
package app.ads2;

public final class ClassRegistrationTask extends RewardedAdapter {
  public final RegistrationListeners request;

  @Override
  public final void registerClasses() {
    request.notifyListeners(Registrable::register);
  }

  public ClassRegistrationTask(ProviderContext contextProvider,SignalListenerSet configProvider,ExecutorSet executorProvider,PageSet pageProvider,StateSource stateProvider,AppEventDispatcher appEventDispatcherProvider,CallbackDispatcher networkStateProvider,LifecycleDispatcher timeoutConfigProvider,RetryPolicy throttleProvider,RegistrationListeners cacheWriterProvider) {
    super(
        contextProvider,
        configProvider,
        executorProvider,
        pageProvider,
        stateProvider,
        appEventDispatcherProvider,
        networkStateProvider,
        timeoutConfigProvider,
        throttleProvider,
        cacheWriterProvider);
    this.request = cacheWriterProvider;
  }
}
