/*
 * A binder stub that turns transaction code 1 into an onBundle call with the Bundle read from the
 * incoming parcel.
 */
package analytics.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.ParcelUtils;

/**
 * Receives a bundle from the measurement service.
 */
public abstract class BundleReceiver extends BinderStub {

    public BundleReceiver() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    public abstract void onBundle(Bundle bundle);

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes are not handled here and report false to the caller.
        if (code != 1) {
            return false;
        }
        onBundle(ParcelUtils.readParcelable(data, Bundle.CREATOR));
        // Written only once onBundle has returned.
        reply.writeNoException();
        return true;
    }
}
