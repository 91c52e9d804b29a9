/*
 * Client-side binder proxy that sends native-ad callbacks as one-way transactions under the given
 * interface descriptor. A loaded ad goes as code 1, a failure message as code 2 and an error
 * parcel as code 3. The codes must match those the receiving side dispatches on.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeCallbackProxy extends RemoteInterfaceProxy implements NativeCallback {
    public NativeCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public final void onFailure(String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        // One-way, so the call returns without waiting for the remote side and reads no reply.
        transactOneway(2, obtainRequestParcel);
    }

    @Override
    public final void onNativeAd(INativeAd iNativeAd) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, iNativeAd);
        transactOneway(1, obtainRequestParcel);
    }

    @Override
    public final void onError(AdError2 adErrorParcel) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, adErrorParcel);
        transactOneway(3, obtainRequestParcel);
    }
}
