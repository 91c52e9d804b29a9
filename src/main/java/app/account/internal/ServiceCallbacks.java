/*
 * Binder callback for a service broker's reply: a ServiceCallback subclass implements
 * onPostInitComplete, and dispatchTransaction unpacks incoming transactions into it.
 */
package app.account.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.BinderStub;
import app.ads2.ParcelUtils;

/**
 * The callback a service broker answers a getService call on.
 */
public interface ServiceCallbacks extends IInterface {

    void onPostInitComplete(int statusCode, IBinder service, Bundle extras) throws RemoteException;

    abstract class ServiceCallback extends BinderStub implements ServiceCallbacks {

        public ServiceCallback() {
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only transaction code 1 is handled; any other code returns false.
            if (code != 1) {
                return false;
            }
            // Reads the status code, the service binder and the extras bundle in that order, which
            // must match the order the sender wrote them.
            onPostInitComplete(data.readInt(), data.readStrongBinder(), ParcelUtils.readParcelable(data, Bundle.CREATOR));
            reply.writeNoException();
            return true;
        }
    }
}
