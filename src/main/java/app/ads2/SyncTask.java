/*
 * Runnable that starts one load through its owner's loader, using the stored request and
 * configuration. It bounds the load by the configuration's timeout on the owner's scheduler. It
 * then attaches a BannerFailureListener callback, which runs on the owner's executor.
 */
package app.ads2;

import ads.internal.FutureUtils;

import java.util.concurrent.TimeUnit;

public final class SyncTask implements Runnable {
    public final SyncOwner owner;
    public final LinkEvent request;
    public final AdConfiguration page;

    @Override
    public final void run() {
        SyncOwner syncCache = this.owner;
        LinkEvent adRequestInfo = this.request;
        AdConfiguration adResponseInfo = this.page;
        // The timeout is read in seconds, so a value of 10 gives a ten-second bound.
        ExecutableFuture future = FutureUtils.withTimeout(syncCache.loader.load(adRequestInfo, adResponseInfo), adResponseInfo.timeout, TimeUnit.SECONDS, syncCache.scheduler);
        BannerFailureListener listener = new BannerFailureListener(syncCache);
        future.addListener(new FutureCallbackTask<>(future, listener), syncCache.executor);
    }

    public SyncTask(SyncOwner syncCache, LinkEvent adRequestInfo, AdConfiguration adResponseInfo) {
        this.owner = syncCache;
        this.request = adRequestInfo;
        this.page = adResponseInfo;
    }
}
