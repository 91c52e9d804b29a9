package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.adinfo.AdResult;

public interface AdSignalSource2 {

    ExecutableFuture<String> fetchVersion(Context context, int appId);

    ExecutableFuture<AdResult.Info> fetchAdapterInfo(Context context);

    ExecutableFuture<String> fetchSignature(String requestId, PackageInfo page);

}
