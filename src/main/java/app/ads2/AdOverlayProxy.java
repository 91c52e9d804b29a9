/*
 * Forwards overlay activity lifecycle events and ad callbacks to a remote binder object, naming
 * the given interface descriptor. Each method obtains a request parcel, writes its arguments in a
 * fixed order and sends it under its own transaction code. Most calls are one-way. isAdReady and
 * onSaveInstanceState instead wait for a reply parcel, read it and recycle it. The codes and
 * argument order must match what the remote side expects, so changing either breaks the exchange.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public final class AdOverlayProxy extends RemoteInterfaceProxy implements RemoteActivityListener {
    public AdOverlayProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final void onAdShown() throws RemoteException {
        transactOneway(9, obtainRequestParcel());
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        transactOneway(14, obtainRequestParcel());
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        transactOneway(2, obtainRequestParcel());
    }

    @Override
    public final boolean isAdReady() throws RemoteException {
        // The reply holds a single boolean, which is read into a local before the reply parcel is
        // recycled.
        Parcel transactAndRead = transactAndRead(11, obtainRequestParcel());
        boolean readBoolean = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) throws RemoteException {
        // The arguments go in as request code, result code, then the intent, and the remote side
        // must read them in that order.
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        obtainRequestParcel.writeInt(i2);
        ParcelUtils.writeParcelable(obtainRequestParcel, intent);
        transactOneway(12, obtainRequestParcel);
    }

    @Override
    public final void onBackPressed() throws RemoteException {
        transactOneway(10, obtainRequestParcel());
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, bundle);
        transactOneway(1, obtainRequestParcel);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactOneway(8, obtainRequestParcel());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactOneway(5, obtainRequestParcel());
    }

    @Override
    public final void onResume() throws RemoteException {
        transactOneway(4, obtainRequestParcel());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, bundle);
        Parcel transactAndRead = transactAndRead(6, obtainRequestParcel);
        // A nonzero int in the reply means a bundle follows, and its contents are read back into
        // the caller's bundle so the remote side can add saved state to it.
        if (transactAndRead.readInt() != 0) {
            bundle.readFromParcel(transactAndRead);
        }
        transactAndRead.recycle();
    }

    @Override
    public final void onStart() throws RemoteException {
        transactOneway(3, obtainRequestParcel());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactOneway(7, obtainRequestParcel());
    }

    @Override
    public final void setObjectWrapper(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, objectWrapper);
        transactOneway(13, obtainRequestParcel);
    }
}
