/*
 * Assembles a ComponentBundle from seven injected providers. The constructor only stores them, and
 * nothing is fetched until get() runs. get() then asks each provider once, first through seventh,
 * and passes the seven values to the ComponentBundle constructor in that same order. Each call to
 * get() builds a new bundle.
 */
package app.ads2;

public final class AdComponentsFactory implements Provider3 {

  public final Provider4<ClientConfig> firstProvider;
  public final Provider4<StorageProvider> secondProvider;
  public final Provider4<ExtraBundleCollector> thirdProvider;
  public final Provider4<LifecycleDispatcher
      > fourthProvider;
  public final Provider4<AppEventDispatcher
      > fifthProvider;
  public final Provider4<AdConfiguration> sixthProvider;
  public final Provider4<NetworkProvider> seventhProvider;

  public AdComponentsFactory(Provider4<ClientConfig> firstProvider,
      Provider4<StorageProvider> secondProvider,
      Provider4<ExtraBundleCollector> thirdProvider, Provider4<LifecycleDispatcher
      > fourthProvider,
      Provider4<AppEventDispatcher
          > fifthProvider,
      Provider4<AdConfiguration> sixthProvider,
      Provider4<NetworkProvider> seventhProvider) {
    // Providers are stored as given, without null checks, so a null provider fails only when get()
    // calls it.
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
  }

  @Override
  public final Object get() {
    // Values are fetched in field order and passed on by position, so adding or reordering a
    // provider means changing the ComponentBundle argument list to match.
    ClientConfig adHeaderDecorator = firstProvider.get();
    StorageProvider subscriptionManager = secondProvider.get();
    ExtraBundleCollector messageStorage = thirdProvider.get();
    LifecycleDispatcher messageClientConfig = fourthProvider.get();
    AppEventDispatcher messageHandler = fifthProvider.get();
    AdConfiguration screenFetcher = sixthProvider.get();
    NetworkProvider grpcClient = seventhProvider.get();
    return new ComponentBundle(
        adHeaderDecorator,
        subscriptionManager,
        messageStorage,
        messageClientConfig,
        messageHandler,
        screenFetcher,
        grpcClient);
  }
}
