/*
 * Sends streaming-response callbacks across a binder under the listener descriptor. A file
 * descriptor goes out as transaction 1 and an AdError2 as transaction 2. Each call writes one
 * parcelable into a fresh request parcel and sends it through transactOneway.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import ads.internal.AdError2;

public final class NonagonStreamingResponseListenerProxy extends RemoteInterfaceProxy implements FileDescriptorCallback {
    public NonagonStreamingResponseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    /**
     * The codes 1 and 2 must match the receiving side's codes for these two callbacks.
     */
    @Override
    public final void onFileDescriptor(ParcelFileDescriptor parcelFileDescriptor) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeParcelable(request, parcelFileDescriptor);
        transactOneway(1, request);
    }

    @Override
    public final void onResult(AdError2 adError2) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeParcelable(request, adError2);
        transactOneway(2, request);
    }
}
