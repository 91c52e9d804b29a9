/*
 * Client-side binder proxy that forwards a "finished" notification to a remote object registered
 * under the IOnAdMetadataChangedListener descriptor.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdMetadataListenerProxy
extends RemoteInterfaceProxy
implements RemoteTaskCallback {
    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void notifyFinished() throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Sends transaction code 1 one-way with a request parcel that carries no arguments, so the
        // call returns without waiting for a reply.
        this.transactOneway(1, parcel);
    }
}
