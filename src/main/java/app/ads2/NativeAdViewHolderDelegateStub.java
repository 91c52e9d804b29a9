/*
 * Server side of a Binder interface for a native ad view holder delegate. Incoming transactions
 * are decoded by code and passed to abstract methods that subclasses implement. asInterface gives
 * callers either the local object or a proxy.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NativeAdViewHolderDelegateStub extends BinderStub implements AdServiceCallbacks {

    public static AdServiceCallbacks asInterface(IBinder iBinder) {

        if (iBinder == null) return null;

        IInterface queryLocal = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");

        // A same-process caller gets the local object directly; otherwise calls go through a
        // NativeAdViewHolderDelegateProxy over the binder.
        if (queryLocal instanceof AdServiceCallbacks) return (AdServiceCallbacks) queryLocal;
        return new NativeAdViewHolderDelegateProxy(iBinder);

    }

    public NativeAdViewHolderDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel dataIn, Parcel dataOut, int flags) throws RemoteException {

        switch (i) {

            case 1:
                unregisterCallback(ObjectWrapper.Stub.asInterface(dataIn.readStrongBinder()));
                break;

            case 2:
                destroy();
                break;

            case 3:
                registerCallback(ObjectWrapper.Stub.asInterface(dataIn.readStrongBinder()));
                break;

            default:
                // Unknown codes return false and write no reply. Codes 1 to 3 fall through to
                // writeNoException and return true.
                return false;

        }

        dataOut.writeNoException();
        return true;
    }

}
