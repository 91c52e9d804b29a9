/*
 * Fetches the device's advertising ID info through Google Play services and completes the given
 * future either with that info or with the failure.
 */
package app.ads2;

import android.content.Context;

import java.io.IOException;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import app.ads2.Preconditions.AdLogger;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public final class AdvertisingIdTask implements Runnable {

    public final Context context;
    public final ListenableSettableFuture callback;

    @Override
    public final void run() {
        try {
            // This is a blocking call, so the task belongs on a background executor.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            callback.set(info);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            callback.setException(e);
            AdLogger.logError("Exception while getting advertising Id info", e);
        }
    }

    public AdvertisingIdTask(Context context, ListenableSettableFuture callback) {
        this.context = context;
        this.callback = callback;
    }
}
