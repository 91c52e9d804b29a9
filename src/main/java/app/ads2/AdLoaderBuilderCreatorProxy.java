/*
 * A client-side binder proxy that asks a remote ad loader builder creator for an ad view. It
 * writes the wrapped object, the ad unit id, the callback and a fixed integer into a request
 * parcel, then runs transaction code 1. It returns the strong binder that comes back in the reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public final class AdLoaderBuilderCreatorProxy extends RemoteInterfaceProxy implements IAdViewCreator {
    public AdLoaderBuilderCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    @Override
    public final IBinder createAdView(ObjectWrapper objectWrapper, String adUnitId, Callback2 callback, int id) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        parcel.writeString(adUnitId);
        ParcelUtils.writeInterface(parcel, callback);
        parcel.writeInt(203404000);

        // The write order above must match the order in which the remote side reads. The reply is
        // recycled right after the binder is read, so nothing may read from it later.
        Parcel reply = transactAndRead(1, parcel);
        IBinder adViewBinder = reply.readStrongBinder();
        reply.recycle();

        return adViewBinder;
    }

}
