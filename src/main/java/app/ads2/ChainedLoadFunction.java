/*
 * Chooses how to load an ad once an AdLoaderConfig arrives, and returns the future of that load.
 * It copies the dispatcher with the config's KeyedValue and records that copy in the coordinator's
 * pendingRegistry. Then it either loads through the config's own adLoader, reuses a future already
 * cached under that copy, or falls through to the coordinator's default loader. Along the way it
 * sets coordinator.currentSet to match the path it takes.
 */
package app.ads2;

public final class ChainedLoadFunction implements AdResponseTransformer {
  public final ResultDispatcher3 dispatcher;
  public final ResultHolder3 holder;
  public final ComponentSetFactory factory;
  public final AdLoadCoordinator outer;

  public ChainedLoadFunction(AdLoadCoordinator adLoadCoordinator, ResultHolder3 resultHolder3, ResultDispatcher3 adManagerAdViewRequestHelper, ComponentSetFactory componentSetFactory) {
    this.outer = adLoadCoordinator;
    this.holder = resultHolder3;
    this.dispatcher = adManagerAdViewRequestHelper;
    this.factory = componentSetFactory;
  }

  @Override
  public final ExecutableFuture apply(Object obj) {
    AdLoadCoordinator coordinator = this.outer;
    ResultHolder3 resultHolder3 = this.holder;
    ResultDispatcher3 adManagerAdViewRequestHelper = this.dispatcher;
    ComponentSetFactory componentSetFactory = this.factory;
    AdLoaderConfig adLoaderConfig = (AdLoaderConfig) obj;
    // A null coordinator ends in a NullPointerException from throw null.
    if (coordinator == null) {
      throw null;
    }
    if (adLoaderConfig != null) {
      KeyedValue keyedValue = adLoaderConfig.config;
      // Every field except the last comes from the existing dispatcher, so the copy differs only
      // in carrying this config's KeyedValue.
      ResultDispatcher3 adManagerAdViewRequestHelper2 = new ResultDispatcher3<>(adManagerAdViewRequestHelper.context, adManagerAdViewRequestHelper.adUnit, adManagerAdViewRequestHelper.callback, adManagerAdViewRequestHelper.requestRunner, adManagerAdViewRequestHelper.scheduler, adManagerAdViewRequestHelper.executor, keyedValue);
      // When the config has its own loader, currentSet is cleared and the load is handed to that
      // loader; pendingRegistry is not consulted.
      if (adLoaderConfig.adLoader != null) {
        coordinator.currentSet = null;
        coordinator.pendingRegistry.pending.add(adManagerAdViewRequestHelper2);
        return coordinator.loadAd(adLoaderConfig.adLoader, resultHolder3, componentSetFactory);
      }
      // A hit means a load under this key already exists; its future is chained through
      // CachedResultFunction on the coordinator's executor, with no new load.
      ExecutableFuture cachedFuture = coordinator.pendingRegistry.lookup(adManagerAdViewRequestHelper2);
      if (cachedFuture != null) {
        coordinator.currentSet = (AdComponentSet) componentSetFactory.create(resultHolder3.request).get();
        return FutureUtils.transformAsync(cachedFuture, new CachedResultFunction(coordinator, componentSetFactory), coordinator.executor);
      }
      coordinator.pendingRegistry.pending.add(adManagerAdViewRequestHelper2);
      // On a miss, the holder is rebuilt so the default load uses the config's callback with the
      // same request.
      resultHolder3 = new ResultHolder3(resultHolder3.request, adLoaderConfig.callback);
    }
    // A null config also reaches this point, and loads with the original holder.
    ExecutableFuture loadFuture = coordinator.loader.load(resultHolder3, componentSetFactory);
    coordinator.currentSet = (AdComponentSet) coordinator.loader.get();
    return loadFuture;
  }
}
