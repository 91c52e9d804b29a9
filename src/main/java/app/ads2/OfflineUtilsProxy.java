/*
 * Binder proxy for the IOfflineUtils interface. Each method writes its arguments into a request
 * parcel and sends it one-way with code 1, 2 or 3, so no reply is read and the caller does not
 * wait for the remote side to finish.
 */
package app.ads2;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public final class OfflineUtilsProxy extends RemoteInterfaceProxy implements AdLoadHandle {
    public OfflineUtilsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final void notifyOffline(ObjectWrapper wrapper, String first, String second) throws RemoteException {
        Parcel request = this.obtainRequestParcel();
        // The wrapper is written first, followed by the two strings; the receiver has to read them
        // in that same order.
        ParcelUtils.writeInterface(request, wrapper);
        request.writeString(first);
        request.writeString(second);
        this.transactOneway(2, request);
    }

    @Override
    public final void handleIntent(Intent intent) throws RemoteException {
        Parcel request = this.obtainRequestParcel();
        ParcelUtils.writeParcelable(request, intent);
        this.transactOneway(1, request);
    }

    @Override
    public final void refreshOffline() throws RemoteException {
        // Sends a request that carries no arguments.
        this.transactOneway(3, this.obtainRequestParcel());
    }
}
