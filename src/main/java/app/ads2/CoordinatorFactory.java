/*
 * Provider that, on each get call, pulls one value from each of its six injected providers and
 * passes them in order to a new ContextualSignalProvider. Values are fetched again on every call,
 * so whether instances are shared depends on the supplied providers.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

import ads.internal.TouchCallback;

/** Provides {@link ContextualSignalProvider} instances. */
public final class CoordinatorFactory implements Provider4 {
  public final Provider4<AbstractRequestFactory> config;
  public final Provider4<Context> context;
  public final Provider4<Executor> executor;
  public final Provider4<AdLoaderRequest> settings;
  public final Provider4<AdRequestConfig2> clock;
  public final Provider4<Converter3<AdConfiguration, TouchCallback>> factory;

  public CoordinatorFactory(
      Provider4<AbstractRequestFactory> config, Provider4<Context> context, Provider4<Executor> executor,
      Provider4<AdLoaderRequest> settings, Provider4<AdRequestConfig2> clock,
      Provider4<Converter3<AdConfiguration, TouchCallback>> factory) {
    this.config = config;
    this.context = context;
    this.executor = executor;
    this.settings = settings;
    this.clock = clock;
    this.factory = factory;
  }

  @Override
  public Object get() {
    // The local named context holds the request factory from config, while requestContext holds
    // the Android Context. Keep this mapping when editing the constructor arguments below, since
    // swapping them changes what the signal provider receives.
    AbstractRequestFactory context = config.get();
    final Context requestContext = this.context.get();
    Executor callbackExecutor = executor.get();
    AdLoaderRequest adRequestsDispatcher = settings.get();
    AdRequestConfig2 adTimer = clock.get();
    Converter3<AdConfiguration, TouchCallback> responseAdapter = factory.get();

    return new ContextualSignalProvider(
         context,
         requestContext,
         callbackExecutor,
         adRequestsDispatcher,
         adTimer,
         responseAdapter);
  }
}
