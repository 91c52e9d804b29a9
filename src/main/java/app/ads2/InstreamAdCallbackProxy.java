/*
 * Binder proxy for a remote callback interface: each method builds a request parcel, writes any
 * arguments and sends it with transactOneway, code 2 carrying the int for onAdFailedToLoad and
 * code 1 with no arguments for onAdLoaded.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstreamAdCallbackProxy extends RemoteInterfaceProxy implements InstreamAdCallback {
    public InstreamAdCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override // app.ads2.InstreamAdCallback
    public final void onAdFailedToLoad(int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The int is the only payload, so the remote side must read exactly one int for code 2.
        obtainRequestParcel.writeInt(i);
        transactOneway(2, obtainRequestParcel);
    }

    @Override // app.ads2.InstreamAdCallback
    public final void onAdLoaded() throws RemoteException {
        transactOneway(1, obtainRequestParcel());
    }
}
