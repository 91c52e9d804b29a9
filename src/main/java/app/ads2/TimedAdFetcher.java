/*
 * Turns an ad request into a future of the parsed response. It fetches the response stream unless
 * the ad unit id is blocked, and caps the wait with a configured timeout. Any failure is mapped
 * through ResultMapper, and the stream is then parsed by BundleStreamParser on the executor given
 * to the constructor.
 */
package app.ads2;

import android.os.Binder;

import ads.internal.AdUtil;
import app.runtime.ServiceLocator;

import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class TimedAdFetcher implements AdResponseTransformer {
    public ExecutorBundle fetcher;
    public Executor executor;

    public TimedAdFetcher(Executor mExecutor, ExecutorBundle bndl) {
        executor = mExecutor;
        fetcher = bndl;
    }

    @Override
    public final ExecutableFuture apply(Object o) throws Exception {
        ParcelableAdRequest request = (ParcelableAdRequest) o;
        ExecutorBundle fetcher = this.fetcher;
        // Throwing null raises a NullPointerException, so a missing bundle fails before any fetch
        // starts.
        if (fetcher == null) {
            throw null;
        }
        String unitId = request.adUnitId;
        AdUtil adUtil2 = ServiceLocator.INSTANCE.urlNavigatorFactory;
        ExecutableFuture<InputStream> future;
        // A blocked unit is never fetched; its future is built from an INTERNAL_ERROR and still
        // passes through the same timeout and error mapping.
        if (AdUtil.isBlocked(unitId)) {
            ErrorWithCode netError = new ErrorWithCode(AdErrorCode.INTERNAL_ERROR);
            future = new ImmediateFutures.ImmediateFuture<>(netError);
        } else {
            future = fetcher.config.fetch(request);
        }
        // Read on the calling thread before any asynchronous stage, so ResultMapper gets the uid
        // of the Binder caller of apply.
        int callingUid = Binder.getCallingUid();
        // The timeout is in seconds from FETCH_TIMEOUT_SECONDS, e.g. a setting of 10 gives 10
        // seconds, scheduled on fetcher.scheduler; error mapping runs on fetcher.executor.
        return FutureUtils.transformAsync(
                AbstractFuture.wrap(future)
                        .withTimeout(
                                AdsClient.INSTANCE.settings.get(FlagKeys.FETCH_TIMEOUT_SECONDS).intValue(),
                                TimeUnit.SECONDS,
                                fetcher.scheduler)
                        .catching(
                                Throwable.class,
                                new ResultMapper(fetcher, request, callingUid),
                                fetcher.executor),
                new BundleStreamParser(request),
                executor);
    }
}
