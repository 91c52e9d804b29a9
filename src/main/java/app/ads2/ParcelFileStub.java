/*
 * Dispatches incoming transactions on the service side. Code 1 goes to onFileDescriptor and code 2
 * goes to onResult, and each reads one nullable parcelable from the data parcel.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import ads.internal.AdError2;

/** Service side of INonagonStreamingResponseListener (the calls of NonagonStreamingResponseListenerProxy). */
public abstract class ParcelFileStub extends BinderStub implements FileDescriptorCallback {
    protected ParcelFileStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // readParcelable returns null when the sender wrote a leading 0, so the callback can
            // receive null.
            onFileDescriptor(ParcelUtils.readParcelable(data, ParcelFileDescriptor.CREATOR));
        } else if (code == 2) {
            onResult(ParcelUtils.readParcelable(data, AdError2.CREATOR));
        } else {
            // Any other code returns false without writing anything to the reply.
            return false;
        }
        // This is written only after the callback returns; if the callback throws, this line is
        // skipped and the exception propagates out of dispatchTransaction.
        reply.writeNoException();
        return true;
    }
}
