/*
 * Declares three asynchronous lookups, each returning an ExecutableFuture: a version string for a
 * context and int id, advertising-id info, and a signature for a request id and package.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public interface AdSignalSource2 {

    ExecutableFuture<String> fetchVersion(Context context, int appId);

    ExecutableFuture<AdvertisingIdClient.Info> fetchAdapterInfo(Context context);

    ExecutableFuture<String> fetchSignature(String requestId, PackageInfo page);

}
