/*
 * Binds to a remote cache service through BaseServiceClient, supplying the service action and
 * interface descriptor strings and turning the returned binder into an IAdInfoService. getService2
 * narrows the base class's connected service to that type. hasCacheFeature decides whether the
 * service may be used: it needs the CACHE_SERVICE flag and a feature list, from the last
 * connection response, that ParcelHelper judges compatible with SdkRequirements.minVersion.
 */
package app.ads2;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ads.sdk.SdkRequirements;
import app.account.internal.ConnectionClient;
import app.account.internal.FeatureResponse;
import app.runtime.BaseServiceClient;
import parcel.ParcelHelper;
import app.model.ModuleInfo;

public final class CacheServiceClient extends BaseServiceClient {
    public CacheServiceClient(Context context, Looper looper, ConnectionClient.ConnectedListener connectedListener, ConnectionClient.FailureListener failureListener) {
        // The context goes through PackageContextWrapper.unwrap before it reaches the base
        // constructor.
        super(PackageContextWrapper.unwrap(context), looper, 123, connectedListener, failureListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.cache.ICacheService";
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.ads.service.CACHE";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null. A local object that already implements IAdInfoService is
        // returned directly; any other binder is wrapped in an AdInfoServiceProxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
        if (queryLocalInterface instanceof IAdInfoService) {
            return (IAdInfoService) queryLocalInterface;
        }
        return new AdInfoServiceProxy(iBinder);
    }

    public final IAdInfoService getService2() throws DeadObjectException {
        return (IAdInfoService) super.getService();
    }

    @Override
    public final ModuleInfo[] getRequiredFeatures() {
        return SdkRequirements.requiredModules;
    }

    public final boolean hasCacheFeature() {
        ModuleInfo[] moduleInfoArr;
        FeatureResponse featureResponse = this.connectionResponse;
        // With no connection response yet stored, a null feature list is passed to the
        // compatibility check.
        if (featureResponse == null) {
            moduleInfoArr = null;
        } else {
            moduleInfoArr = featureResponse.features;
        }
        // The flag is tested first, so with it off the result is false whatever the features say.
        if (!AdsConfig.INSTANCE.settings.get(AdFlags.CACHE_SERVICE).booleanValue() || !ParcelHelper.isCompatible(moduleInfoArr, SdkRequirements.minVersion)) {
            return false;
        }
        return true;
    }
}
