/*
 * Binder proxy that passes a wrapped object to a remote creator interface and returns the binder
 * it answers with, using transaction code 1 and one strong binder in the reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public final class AdOverlayCreatorProxy extends RemoteInterfaceProxy implements RemoteInterface2 {
    public AdOverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override
    public final IBinder wrapObject(ObjectWrapper wrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, wrapper);
        Parcel transactAndRead = transactAndRead(1, obtainRequestParcel);
        IBinder strongBinder = transactAndRead.readStrongBinder();
        // The binder is read before the reply is recycled because the parcel may not be used after
        // recycle.
        transactAndRead.recycle();
        return strongBinder;
    }
}
