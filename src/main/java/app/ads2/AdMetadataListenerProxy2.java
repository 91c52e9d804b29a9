/*
 * Binder proxy for a remote ad metadata listener; onStop sends transaction code 1 through
 * transactOneway with a request parcel that carries no arguments.
 */
package app.ads2;

import android.os.IBinder;
import android.os.RemoteException;

public final class AdMetadataListenerProxy2 extends RemoteInterfaceProxy implements IOnTerminated {
    public AdMetadataListenerProxy2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void onStop() throws RemoteException {
        transactOneway(1, obtainRequestParcel());
    }
}
