/*
 * Builds a new SignalFetchTask on each get call from a key, a ListeningExecutor and a SignalConfig
 * drawn from three providers.
 */
package app.ads2;

/** Creates a SignalFetchTask from its providers. */
public final class ServiceFactory2 implements Provider3 {
  public final Provider4<SignalConfig> configProvider;
  public final Provider4<String> keyProvider;
  public final Provider4<ListeningExecutor> runnerProvider;

  public ServiceFactory2(
      Provider4<String> keyProvider,
      Provider4<ListeningExecutor> runnerProvider,
      Provider4<SignalConfig> configProvider) {
    this.keyProvider = keyProvider;
    this.runnerProvider = runnerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    String key = keyProvider.get();
    ListeningExecutor executor = runnerProvider.get();
    SignalConfig config = configProvider.get();
    // The constructor takes key, runner and then config, and that matches the order
    // SignalFetchTask receives them here.
    return new SignalFetchTask(key, executor, config);
  }
}
