/*
 * Client-side binder proxy for the named holder delegate interface. Each method writes its
 * arguments into a request parcel and sends a one-way transaction, so the call returns without
 * waiting for or receiving a reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdViewHolderDelegateProxy extends RemoteInterfaceProxy implements AdServiceCallbacks {
    public NativeAdViewHolderDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final void registerCallback(ObjectWrapper wrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, wrapper);
        // The transaction codes 3, 2 and 1 must match the remote stub's numbering, or a different
        // remote method runs.
        transactOneway(3, obtainRequestParcel);
    }

    @Override
    public final void destroy() throws RemoteException {
        transactOneway(2, obtainRequestParcel());
    }

    @Override
    public final void unregisterCallback(ObjectWrapper wrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, wrapper);
        transactOneway(1, obtainRequestParcel);
    }
}
