/*
 * Calls the Play Store install-referrer service through a raw binder. A request Bundle is written
 * into a parcel and sent as transaction 1 under the service's interface descriptor, and the reply
 * Bundle is read back.
 */
package analytics.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.ParcelUtils;

/**
 * The Play Store's install-referrer service over its binder.
 */
public final class InstallReferrerProxy extends RemoteProxy implements BundleService {

    public InstallReferrerProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public Bundle send(Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, bundle);
        Parcel reply = transact(1, data);
        Bundle result = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        // The reply parcel is recycled only after the Bundle has been read out of it.
        reply.recycle();
        return result;
    }
}
