/*
 * Builds a new AdSignalsProvider on each get call by pulling one value from each of seven injected
 * providers. The providers are stored at construction and are not resolved until get runs, so each
 * call receives whatever instances those providers return at that moment. The static create method
 * is a shorthand for the constructor and takes the same argument order. Nothing is cached between
 * calls: two get calls give two separate AdSignalsProvider objects, each built from values fetched
 * at that time.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Creates an AdSignalsProvider from its providers. */
public final class FactoryModule implements Provider3 {
  public final Provider4<ListeningExecutor> runnerProvider;
  public final Provider4<ScheduledExecutorService> schedulerProvider;
  public final Provider4<String> keyProvider;
  public final Provider4<Clock> clockProvider;
  public final Provider4<Context> contextProvider;
  public final Provider4<AdRequestConfig2> configProvider;
  public final Provider4<NamedEntryRegistry> storeProvider;

  public FactoryModule(Provider4<ListeningExecutor> runnerProvider,
      Provider4<ScheduledExecutorService> schedulerProvider, Provider4<String> keyProvider,
      Provider4<Clock> clockProvider, Provider4<Context> contextProvider,
      Provider4<AdRequestConfig2> configProvider, Provider4<NamedEntryRegistry> storeProvider) {
    this.runnerProvider = runnerProvider;
    this.schedulerProvider = schedulerProvider;
    this.keyProvider = keyProvider;
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Object get() {
    // Providers are queried in constructor order, and the results are passed by position to
    // AdSignalsProvider. Reordering that constructor's parameters means matching changes here and
    // in create.
    ListeningExecutor taskRunner = this.runnerProvider.get();
    ScheduledExecutorService scheduledExecutorService = this.schedulerProvider.get();
    String nonce = this.keyProvider.get();
    Clock clock = this.clockProvider.get();
    Context context = this.contextProvider.get();
    AdRequestConfig2 config = this.configProvider.get();
    NamedEntryRegistry storeArbitrary = this.storeProvider.get();
    return new AdSignalsProvider(taskRunner, scheduledExecutorService, nonce, clock, context,
        config, storeArbitrary);
  }

  /**
   * Passes each provider through unchanged and in constructor order. Swapping two providers of the
   * same type, such as two String providers, would compile silently.
   */
  public static FactoryModule create(Provider4<ListeningExecutor> runnerProvider,
      Provider4<ScheduledExecutorService> schedulerProvider, Provider4<String> keyProvider,
      Provider4<Clock> clockProvider, Provider4<Context> contextProvider,
      Provider4<AdRequestConfig2> configProvider, Provider4<NamedEntryRegistry> storeProvider) {
    return new FactoryModule(runnerProvider, schedulerProvider, keyProvider, clockProvider,
        contextProvider, configProvider, storeProvider);
  }
}
