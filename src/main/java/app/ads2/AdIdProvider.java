/*
 * Supplies advertising-ID info asynchronously: fetchAdapterInfo gives a settable future to a
 * background AdvertisingIdTask when the availability check passes, and otherwise fails that future
 * at once. The version and signature lookups return futures built by FutureUtils.immediateFuture
 * from null and from the given string.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdIdProvider implements AdSignalSource2 {
    @Override
    public final ExecutableFuture<AdvertisingIdClient.Info> fetchAdapterInfo(Context context) {
        ListenableSettableFuture<AdvertisingIdClient.Info> future = new ListenableSettableFuture<>();

        DeviceInfoProvider infoProvider = AdsConfig.INSTANCE.infoProvider;
        // When the check fails, the caller still gets a future rather than an exception thrown
        // here; that future carries an IllegalStateException.
        if (DeviceInfoProvider.isAvailable(context)) {
            Executors2.executor.execute(new AdvertisingIdTask(context, future));
        } else {
            future.setException(new IllegalStateException("Google Play services not available"));
        }

        return future;
    }

    @Override
    public final ExecutableFuture<String> fetchVersion(Context context, int i) {
        return FutureUtils.immediateFuture(null);
    }

    @Override
    public final ExecutableFuture<String> fetchSignature(String str, PackageInfo packageInfo) {
        return FutureUtils.immediateFuture(str);
    }
}
