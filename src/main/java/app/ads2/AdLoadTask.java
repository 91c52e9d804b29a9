/*
 * Builds the request future for an ad load. A result that the new loader task already holds is
 * used first. Otherwise, depending on a flag, the component is built directly or found through a
 * cache-key lookup. The result is unwrapped, run through RemoveUrlFunction on this task's
 * executor, and any Exception along the chain is handed to NullReturningMapper.
 */
package app.ads2;

import java.util.concurrent.Executor;

import ads.util.FutureUtils;

/** Загрузка рекламы с предварительной проверкой кэша. */
public final class AdLoadTask<R extends AdComponentSet<AdT>, AdT extends SessionEvent>
    implements RequestFactory2 {
  public final AdConfigSource config;
  public final Executor executor;

  @Override
  public Object getDefault() {
    return null;
  }

  @Override
  public ExecutableFuture createRequest(
      ResultHolder3 request, AdLoadContext gmsCoreInfo)  {
    ResultLoaderTask loaderTask =
        new ResultLoaderTask<>(
                config, request.request, gmsCoreInfo, executor);
    CachedAdResult cachedResult = loaderTask.cachedResult;
    ExecutableFuture responseFuture;
    // A result already present on the freshly made loader task is returned at once, which skips
    // both the build and the lookup.
    if (cachedResult != null) {
      responseFuture = FutureUtils.immediateFuture(cachedResult);
    } else {
      ExecutableFuture resultFuture;
      if (!AdFlags.cacheLookup.get().booleanValue()) {
        // With lookup off, the built component is also stored in loaderTask.cachedResult before it
        // is wrapped.
        resultFuture = FutureUtils.immediateFuture(
            loaderTask.cachedResult = new CachedAdResult(null, loaderTask.buildAdComponent(), null));
      } else {
        // This path requires loaderTask.config to be a DefaultAdConfigSource; any other type
        // throws ClassCastException here and on the next line.
        AdLoader adLoader = ((AdComponentSet) loaderTask.builderFactory.forRequest(loaderTask.request)
            .withModule(new CacheKeyModule(((DefaultAdConfigSource) loaderTask.config).spec.requestKey))
            .build())
            .adLoader();
        RequestSpec spec = ((DefaultAdConfigSource) loaderTask.config).spec;
        TaskStep step = adLoader.taskGraph.begin(TaskName.GET_CACHE_KEY, adLoader.requestHolder.current());
        // The key lookup runs as the GET_CACHE_KEY step on the task graph's executor, while
        // CacheKeyCallback hears its outcome on the loader's callback executor.
        ExecutableFuture keyFuture = step.then(new CacheKeyLookup(adLoader, spec), step.graph.executor).end();
        CacheKeyCallback keyCallback = new CacheKeyCallback(adLoader);
        Executor callbackExecutor = adLoader.callbackExecutor;
        keyFuture.addListener(new FutureCallbackTask<>(keyFuture, keyCallback), callbackExecutor);
        // Only a CacheLookupException switches to CacheMissFallback; other failures go on to the
        // outer catch.
        resultFuture = ChainedFuture.of(keyFuture)
            .transformAsync(new CachedResultFunction(loaderTask), loaderTask.executor)
            .catching(CacheLookupException.class, new CacheMissFallback(loaderTask), loaderTask.executor);
      }
      responseFuture = FutureUtils.transform(resultFuture, ResultUnwrapper.INSTANCE, loaderTask.executor);
    }

    ChainedFuture mdQueryFuture =
        ChainedFuture
            .of(responseFuture)
            .transform(new RemoveUrlFunction(
                this, request, gmsCoreInfo), executor);

    return mdQueryFuture.catching(
        Exception.class, new NullReturningMapper(), executor);
  }

  public Callback3<Void> completion = new CacheHitCallback();

  public AdLoadTask(AdConfigSource config, Executor executor) {
    this.config = config;
    this.executor = executor;
  }
}
