/*
 * Turns an ad response pair into a loader configuration. When the request has a loaded state and a
 * response exists, it also starts an asynchronous call to the URL pool service to remove by the
 * response's pool key. That removal is tracked in the ad loader's task graph as NOTIFY_CACHE_HIT,
 * and its outcome goes to a cache-hit callback on the loader's executor and to the task's callback
 * on the task executor. The returned future never waits for the removal: it is already complete,
 * holding the config, or holding null when the pair has no request.
 */
package app.ads2;

import app.common.TextCheck;
import app.registry.ServiceRegistry;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class RemoveUrlFunction implements AdResponseTransformer {
    public final AdLoadTask pool;
    public final ResultHolder3 source;
    public final AdClient client;

    public RemoveUrlFunction(AdLoadTask adLoadTask, ResultHolder3 resultHolder3, AdClient adClient) {
        this.pool = adLoadTask;
        this.source = resultHolder3;
        this.client = adClient;
    }

    @Override
    public final ExecutableFuture apply(Object obj) {
        AdLoadState adLoadState;
        AdLoadTask adLoadTask = this.pool;
        ResultHolder3 resultHolder3 = this.source;
        AdClient adClient = this.client;
        // The cast is unchecked, so any other input type throws ClassCastException.
        AdResponsePair adResponsePair = (AdResponsePair) obj;
        KeyedValue keyedValue = adResponsePair.request;
        ParcelableAdRequest parcelableAdRequest = adResponsePair.response;
        if (keyedValue != null) {
            // State is looked up only for a non-null request, and the provider must be a
            // ConfigLoader or the cast fails.
            adLoadState = ((ConfigLoader) adLoadTask.stateProvider).load(keyedValue);
        } else {
            adLoadState = null;
        }
        ExecutableFuture immediateFuture;
        if (keyedValue == null) {
            immediateFuture = FutureUtils.immediateFuture(null);
        } else {
            // Removal starts only when both state and response exist; otherwise the config is
            // still returned, with the missing part as null.
            if (adLoadState != null && parcelableAdRequest != null) {
                // Components for the request are resolved inline through get(), before any removal
                // is set up.
                AdLoader adLoader = ((AdComponentSet) adClient.getComponents(resultHolder3.request).get()).getAdLoader();
                TaskGraph taskGraph = adLoader.taskGraph;
                TaskName taskName = TaskName.NOTIFY_CACHE_HIT;
                UrlPool urlPool = adLoader.urlPool;
                BaseFuture removal;
                // A null or empty pool key fails the removal at once with INVALID_REQUEST, and the
                // service is never called.
                if (StringUtil.isNullOrEmpty(parcelableAdRequest.poolKey)) {
                    InvalidRequestException invalidRequest = new InvalidRequestException(AdErrorCode.INVALID_REQUEST, "Pool key missing from removeUrl call.");
                    removal = new ImmediateFuture.Failed<>(invalidRequest);
                } else {
                    AdResponseTransformer transformer = RemoveUrlTransformer.INSTANCE;
                    UrlPoolHelper helper = new UrlPoolHelper(urlPool);
                    String url = parcelableAdRequest.url;
                    TextCheck textCheck = ServiceRegistry.instance.textCheck;
                    ExecutableFuture removeFuture;
                    // A blank URL fails with a PoolException before the service call; the catching
                    // step below then routes that failure to RemoveUrlFallback instead of ending
                    // the chain.
                    if (TextCheck.isBlank(url)) {
                        PoolException poolError = new PoolException(AdErrorCode.INTERNAL_ERROR);
                        removeFuture = new ImmediateFuture.Failed<>(poolError);
                    } else {
                        // ExecutionException failures from the service are converted by
                        // ExecutionErrorMapper on the pool executor.
                        removeFuture = FutureUtils.catching(urlPool.service.removeUrl(parcelableAdRequest.poolKey), ExecutionException.class, ExecutionErrorMapper.INSTANCE,
                                urlPool.executor);
                    }
                    // On success the result passes through RemoveUrlTransformer; any PoolException
                    // from the earlier steps or the transformer goes to RemoveUrlFallback with the
                    // pool, the helper, the response and the same transformer.
                    removal = AbstractFuture.wrap(removeFuture).transformAsync(transformer, urlPool.executor)
                            .catching(PoolException.class, new RemoveUrlFallback(urlPool, helper, parcelableAdRequest, transformer), urlPool.executor);
                }
                // Listeners attach to the tracked future rather than the raw removal, so the task
                // graph records the task before callbacks see its outcome.
                ExecutableFuture tracked = taskGraph.track(taskName, removal).build();
                CacheHitCallback cacheHitCallback = new CacheHitCallback(adLoader);
                Executor executor = adLoader.executor;
                tracked.addListener(new CallbackListener<>(tracked, cacheHitCallback), executor);
                // Both callbacks run on their own executors, and neither delays the value returned
                // below.
                FutureUtils.addCallback(tracked, adLoadTask.callback, adLoadTask.executor);
            }
            // Example: a request with no loaded state gives a config holding the request, the
            // response and null, and no removal starts.
            immediateFuture = FutureUtils.immediateFuture(new AdLoaderConfig<>(keyedValue, parcelableAdRequest, adLoadState));
        }
        return immediateFuture;
    }
}
