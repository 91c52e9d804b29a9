/*
 * Client-side Binder proxy that asks a remote creator service for an offline-utilities object. The
 * caller's wrapper and callback are written into a request parcel, the call goes out as
 * transaction code 1, and the returned binder is turned into an AdLoadHandle.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public final class OfflineUtilsCreatorProxy extends RemoteInterfaceProxy implements AdLoaderService3 {
    public OfflineUtilsCreatorProxy(IBinder iBinder) {
        // This descriptor names the remote interface the parcels are addressed to.
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    @Override // app.ads2.AdLoaderService3
    public final AdLoadHandle loadAd(ObjectWrapper objectWrapper, Callback2 callback2, int i) throws RemoteException {
        AdLoadHandle offlineUtils;
        Parcel bytesRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(bytesRequestParcel, objectWrapper);
        ParcelUtils.writeInterface(bytesRequestParcel, callback2);
        // A fixed version code is sent; the caller's value is not used.
        bytesRequestParcel.writeInt(203404000);
        Parcel bytesReplyParcel = transactAndRead(1, bytesRequestParcel);
        IBinder strongBinder = bytesReplyParcel.readStrongBinder();
        // A null binder in the reply means the service returned no object, so the caller receives
        // null.
        if (strongBinder == null) {
            offlineUtils = null;
        } else {
            // When the binder lives in this process, queryLocalInterface returns the local object
            // and it is used directly. Otherwise the binder is wrapped in a proxy.
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            if (queryLocalInterface instanceof AdLoadHandle) {
                offlineUtils = (AdLoadHandle) queryLocalInterface;
            } else {
                offlineUtils = new OfflineUtilsProxy(strongBinder);
            }
        }
        // The reply parcel is recycled only after the binder has been read from it.
        bytesReplyParcel.recycle();
        return offlineUtils;
    }
}
