/*
 * Abstract binder stub for a signal generator service. asInterface gives callers the local object
 * when the binder lives in this process and a SignalGeneratorProxy otherwise. dispatchTransaction
 * unpacks incoming calls: each code from 1 to 7 reads its arguments in a fixed order, calls the
 * matching service method and writes a no-exception marker, and codes 3 and 4 also write the
 * returned interface. Any other code returns false.
 */
package app.ads2;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public abstract class SignalGeneratorStub extends BinderStub implements IOfflineUtilsService {
    public SignalGeneratorStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    public static IOfflineUtilsService asInterface(IBinder iBinder) {
        // A null binder gives a null service rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
        // The local object is used directly only if it implements the service interface; otherwise
        // calls go through a new proxy.
        if (queryLocalInterface instanceof IOfflineUtilsService) {
            return (IOfflineUtilsService) queryLocalInterface;
        }
        return new SignalGeneratorProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        ResultSink signalCallbackProxy;
        ObjectWrapper asInterface;
        switch (i) {
            case 1:
                // Arguments are read in the order they were written: the wrapper binder, the
                // InitInfo parcelable, then the callback binder.
                ObjectWrapper asInterface2 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                InitInfo signalRequest = ParcelUtils.readParcelable(parcel, InitInfo.CREATOR);
                IBinder readStrongBinder = parcel.readStrongBinder();
                // A null callback binder gives a null callback; otherwise the local object is
                // used, or it is wrapped in a SignalCallbackProxy, following the same pattern as
                // asInterface.
                if (readStrongBinder == null) {
                    signalCallbackProxy = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalCallback");
                    signalCallbackProxy = queryLocalInterface instanceof ResultSink ? (ResultSink) queryLocalInterface : new SignalCallbackProxy(readStrongBinder);
                }
                initSession(asInterface2, signalRequest, signalCallbackProxy);
                // The no-exception marker is written first so the caller reads it before any
                // result data.
                parcel2.writeNoException();
                return true;
            case 2:
                registerCallback(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 3:
                // The two wrapper binders are read in order and passed first and second.
                asInterface = combine(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                // The returned interface is written after the marker; the same layout is used for
                // code 4.
                ParcelUtils.writeInterface(parcel2, asInterface);
                return true;
            case 4:
                asInterface = wrap(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, asInterface);
                return true;
            case 5:
                // Codes 5 and 6 share one layout (a Uri list, a wrapper and an update-urls
                // callback) but call different methods.
                loadUris(parcel.createTypedArrayList(Uri.CREATOR), ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), UpdateUrlsCallbackStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 6:
                processUris(parcel.createTypedArrayList(Uri.CREATOR), ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), UpdateUrlsCallbackStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 7:
                bindService(ParcelUtils.readParcelable(parcel, BindRequest.CREATOR));
                parcel2.writeNoException();
                return true;
            default:
                // Unknown codes return false without writing anything to the reply.
                return false;
        }
    }
}
