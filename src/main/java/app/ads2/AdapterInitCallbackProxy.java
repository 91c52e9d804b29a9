/*
 * Client-side binder proxy that reports the outcome of adapter initialization as one-way
 * transactions, so neither call waits for a reply. Success sends code 2 with no arguments of its
 * own, and failure sends code 3 with a message.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdapterInitCallbackProxy extends RemoteInterfaceProxy implements AdapterListener {

    public AdapterInitCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public final void onSuccess() throws RemoteException {
        // 2
        this.transactOneway(2, obtainRequestParcel());
    }

    @Override
    public final void onFailure(String str) throws RemoteException {
        Parcel res = this.obtainRequestParcel();
        // The failure message is the only argument added to the request parcel.
        res.writeString(str);
        // 3
        this.transactOneway(3, res);
    }

}
