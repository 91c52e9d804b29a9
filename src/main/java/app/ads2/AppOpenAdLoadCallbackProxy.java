/*
 * Client-side binder proxy that forwards load callbacks to the remote interface named by the
 * descriptor given to the superclass. Each method fills a fresh request parcel and sends it as a
 * one-way transaction, so the caller does not wait for a reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppOpenAdLoadCallbackProxy extends RemoteInterfaceProxy implements IAdRequestCallback {
    public AppOpenAdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override
    public final void onAdLoaded(IRemoteAdService adLoader) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, adLoader);
        // Codes 1, 2 and 3 select onAdLoaded, onError and onComplete on the receiving side and
        // must match its numbering.
        transactOneway(1, parcel);
    }

    @Override
    public final void onError(int errorCode) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeInt(errorCode);
        transactOneway(2, parcel);
    }

    @Override
    public final void onComplete(AdError2 adError) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, adError);
        transactOneway(3, parcel);
    }
}
