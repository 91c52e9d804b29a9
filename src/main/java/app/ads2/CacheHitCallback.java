/*
 * Logs whether a cache-hit notification succeeded or failed, ignoring both the Void result and the
 * failure's throwable.
 */
package app.ads2;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import parcel.ParcelHelper;

public final class CacheHitCallback implements ResultCallback<Void> {
    @Override // app.ads2.ResultCallback
    public final void onSuccess(@NullableDecl Void result) {
        Preconditions.AdLogger.info("Notification of cache hit successful.");
    }

    @Override // app.ads2.ResultCallback
    public final void onFailure(Throwable throwable) {
        Preconditions.AdLogger.info("Notification of cache hit failed.");
    }
}
