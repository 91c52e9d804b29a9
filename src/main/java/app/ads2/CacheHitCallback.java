package app.ads2;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Both outcomes are only logged. A failure is not propagated to any caller.
 */
public final class CacheHitCallback implements ResultCallback<Void> {
    @Override // app.ads2.ResultCallback
    public final void onSuccess(@NullableDecl Void result) {
        Logger2.ParcelHelper.logInfo("Notification of cache hit successful.");
    }

    @Override // app.ads2.ResultCallback
    public final void onFailure(Throwable throwable) {
        Logger2.ParcelHelper.logInfo("Notification of cache hit failed.");
    }
}
