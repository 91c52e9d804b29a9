/*
 * Starts fetching an ad response stream for a request. An invalid ad unit id fails at once with
 * INTERNAL_ERROR. Otherwise a TimedStreamCallable runs on fetchExecutor, and any
 * ExecutionException from it is mapped on callbackExecutor. In both cases, any ErrorWithCode in
 * the result is then handled by CallerAwareMapper on callbackExecutor.
 */
package app.ads2;

import android.os.Binder;

import ads.internal.AdUtil;
import app.runtime.ServiceLocator;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public final class StreamFetcher {
    public final ListeningExecutor fetchExecutor;
    public final ListeningExecutor callbackExecutor;
    public final RemoteAdRequestTask transformer;
    public final Provider4<PersistFlagsOwner> cacheProvider;

    public StreamFetcher(ListeningExecutor listeningExecutorService, ListeningExecutor listeningExecutorService2, RemoteAdRequestTask autogenRemoteAdRequestSignalsParcel, Provider4<PersistFlagsOwner> provider) {
        this.fetchExecutor = listeningExecutorService;
        this.callbackExecutor = listeningExecutorService2;
        this.transformer = autogenRemoteAdRequestSignalsParcel;
        this.cacheProvider = provider;
    }

    public final ExecutableFuture<InputStream> fetchStream(ParcelableAdRequest parcelableAdRequest) {
        ExecutableFuture executableFuture;
        String str = parcelableAdRequest.adUnitId;
        AdUtil adUtil = ServiceLocator.instance.urlNavigatorFactory;
        if (!AdUtil.isValidAdUnitId(str)) {
            executableFuture = new ImmediateFuture.Failed<>(new ErrorWithCode(AdErrorCode.INTERNAL_ERROR));
        } else {
            executableFuture = FutureUtils.catching(this.fetchExecutor.submitCallable(new TimedStreamCallable(this, parcelableAdRequest)), ExecutionException.class, ExecutionExceptionMapper.INSTANCE, this.callbackExecutor);
        }
        ListeningExecutor listeningExecutor = this.callbackExecutor;
        // The calling uid is read here, on the thread that handles the incoming binder call,
        // because Binder.getCallingUid reflects the current transaction and would differ once the
        // work moves to an executor.
        int callingUid = Binder.getCallingUid();
        // This outer catch also covers the immediate failure, so CallerAwareMapper sees invalid-id
        // errors as well as mapped fetch errors.
        return FutureUtils.catching(executableFuture, ErrorWithCode.class, new CallerAwareMapper(this, parcelableAdRequest, callingUid), listeningExecutor);
    }
}
