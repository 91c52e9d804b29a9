/*
 * Builds a NativeAdService from sixteen injected providers. The constructor only stores the
 * providers and does not call them. Each get() call resolves every provider at that moment and
 * passes the values on in a fixed order. Field names do not always match the types they supply, so
 * go by each field's generic type when wiring.
 */
package app.ads2;

import android.content.Context;

import org.json.JSONObject;

import common.CommonDependency;

public final class AdServiceFactory2 implements Provider3 {
  /**
   * Each field holds one dependency's provider. The declaration order here matches the argument
   * order used in get(), which keeps the wiring readable.
   */
  public final Provider4<Context> contextProvider;
  public final Provider4<AdConfig2> adConfigProvider;
  public final Provider4<JSONObject> jsonProvider;
  public final Provider4<NativeJavascriptExecutor> signalsProvider;
  public final Provider4<PrimarySource> requestInfoProvider;
  /**
   * This provider yields a ConfigStore, not an executor. It feeds the sixth constructor argument.
   */
  public final Provider4<ConfigStore> taskExecutorProvider;
  public final Provider4<SignalListenerSet> serviceProvider;
  public final Provider4<AdStorage> storageProvider;
  public final Provider4<AdConfiguration> settingsProvider;
  public final Provider4<SdkVersionInfo> identityProvider;
  public final Provider4<AdRequestConfig2> loggerProvider;
  public final Provider4<ResponseCache> threadProvider;
  public final Provider4<IdRegistry> idProvider;
  public final Provider4<CommonDependency> listenerProvider;
  public final Provider4<ViewVisibilityTracker> eventProvider;
  public final Provider4<TaskDispatcher> mediatorProvider;

  /**
   * No provider is invoked here, so building the factory creates no dependencies. Everything is
   * resolved lazily in get().
   */
  public AdServiceFactory2(
      Provider4<Context> contextProvider,
      Provider4<AdConfig2> adConfigProvider,
      Provider4<JSONObject> jsonProvider,
      Provider4<NativeJavascriptExecutor> signalsProvider,
      Provider4<PrimarySource> requestInfoProvider,
      Provider4<ConfigStore> taskExecutorProvider,
      Provider4<SignalListenerSet> serviceProvider,
      Provider4<AdStorage> storageProvider,
      Provider4<AdConfiguration> settingsProvider,
      Provider4<SdkVersionInfo> identityProvider,
      Provider4<AdRequestConfig2> loggerProvider,
      Provider4<ResponseCache> threadProvider,
      Provider4<IdRegistry> idProvider,
      Provider4<CommonDependency> listenerProvider,
      Provider4<ViewVisibilityTracker> eventProvider,
      Provider4<TaskDispatcher> mediatorProvider) {
    this.contextProvider = contextProvider;
    this.adConfigProvider = adConfigProvider;
    this.jsonProvider = jsonProvider;
    this.signalsProvider = signalsProvider;
    this.requestInfoProvider = requestInfoProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
    this.identityProvider = identityProvider;
    this.loggerProvider = loggerProvider;
    this.threadProvider = threadProvider;
    this.idProvider = idProvider;
    this.listenerProvider = listenerProvider;
    this.eventProvider = eventProvider;
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public Object get() {
    // Every call creates a new NativeAdService and calls get() on every provider again. Whether
    // the dependencies are shared or fresh depends on each provider. The arguments are positional,
    // so their order must match the NativeAdService constructor exactly.
    return new NativeAdService(
        contextProvider.get(),
        adConfigProvider.get(),
        jsonProvider.get(),
        signalsProvider.get(),
        requestInfoProvider.get(),
        taskExecutorProvider.get(),
        serviceProvider.get(),
        storageProvider.get(),
        settingsProvider.get(),
        identityProvider.get(),
        loggerProvider.get(),
        threadProvider.get(),
        idProvider.get(),
        listenerProvider.get(),
        eventProvider.get(),
        mediatorProvider.get());
  }
}
