/*
 * Builds an AdLoadRequest on demand from four injected providers. Each call to get reads one value
 * from each provider, in field order, and passes them to the AdLoadRequest constructor in that
 * same order.
 */
package app.ads2;

public final class AdCacheFactory implements Provider3 {
  /**
   * Supplies the Clock that becomes the first constructor argument of AdLoadRequest.
   */
  public final Provider4<Clock> configProvider;
  public final Provider4<RequestContext.Builder> settingsProvider;
  public final Provider4<ConnectorHolder> scheduleProvider;
  public final Provider4<ListenerSet2> clockProvider;

  public AdCacheFactory(
      Provider4<Clock> configProvider,
      Provider4<RequestContext.Builder> settingsProvider,
      Provider4<ConnectorHolder> scheduleProvider,
      Provider4<ListenerSet2> clockProvider) {
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.scheduleProvider = scheduleProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Returns a new AdLoadRequest on every call, so two calls never share one instance even when the
   * providers return the same values.
   */
  @Override
  public final Object get() {
    Clock config = this.configProvider.get();
    RequestContext.Builder requestContextBuilder = this.settingsProvider.get();
    ConnectorHolder settingsStore = this.scheduleProvider.get();
    ListenerSet2 executor = this.clockProvider.get();
    return new AdLoadRequest(config, requestContextBuilder, settingsStore, executor);
  }
}
