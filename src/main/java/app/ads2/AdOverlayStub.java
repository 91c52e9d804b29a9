/*
 * Receives binder transactions for an ad overlay and turns each numeric code into a call on a
 * RemoteActivityListener method that a subclass implements. dispatchTransaction reads arguments
 * from the request parcel, invokes the callback and writes the reply. asInterface turns a binder
 * back into a listener: either the object in this process or an AdOverlayProxy around it. The
 * constructor and asInterface use the same descriptor string, so both sides match.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


public abstract class AdOverlayStub extends BinderStub implements RemoteActivityListener {
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 1 to 14 each map to one callback. Most get only the no-exception reply after the
        // switch, while 6 and 11 return early because they also write a result.
        switch (i) {
            case 1:
                onCreate(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                break;
            case 2:
                onAdLoaded();
                break;
            case 3:
                onStart();
                break;
            case 4:
                onResume();
                break;
            case 5:
                onPause();
                break;
            case 6:
                // The bundle is written back after onSaveInstanceState, so state the subclass put
                // into it reaches the caller.
                Bundle readParcelable = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                onSaveInstanceState(readParcelable);
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, readParcelable);
                return true;
            case 7:
                onStop();
                break;
            case 8:
                onDestroy();
                break;
            case 9:
                onAdShown();
                break;
            case 10:
                onBackPressed();
                break;
            case 11:
                boolean isAdReady = isAdReady();
                parcel2.writeNoException();
                ParcelUtils.writeBoolean(parcel2, isAdReady);
                return true;
            case 12:
                // Two ints are read before the Intent, so the sender must write them in that
                // order.
                onActivityResult(parcel.readInt(), parcel.readInt(), ParcelUtils.readParcelable(parcel, Intent.CREATOR));
                break;
            case 13:
                setObjectWrapper(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 14:
                onAdClosed();
                break;
            // Unknown codes return false and leave the reply untouched.
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }

    public static RemoteActivityListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local interface is found only when the binder lives in this process, and then calls go
        // direct, without parceling.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        if (queryLocalInterface instanceof RemoteActivityListener) {
            return (RemoteActivityListener) queryLocalInterface;
        }
        return new AdOverlayProxy(iBinder);
    }

    public AdOverlayStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }
}
