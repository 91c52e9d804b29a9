/*
 * Wraps a remote binder that speaks the messenger-compat interface so it can be sent like a
 * Messenger. send() builds the call parcel by hand, and writeToParcel passes only the binder
 * itself.
 */
package app.messaging;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * A messenger-compat binder that travels in parcels; send() passes a message to it one-way.
 */
public final class IpcBinder implements Parcelable {
    public static final String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";
    public static final Parcelable.Creator<IpcBinder> CREATOR = new BinderCreator();

    public final IBinder binder;

    public IpcBinder(IBinder binder) {
        this.binder = binder;
    }

    public void send(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // A 1 before the message marks a non-null parcelable, as generated AIDL stubs expect;
            // the receiver reads the message only after it.
            data.writeInt(1);
            message.writeToParcel(data, 0);
            // One-way calls return at once and give no reply, so no reply parcel is passed.
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The pooled parcel goes back to the pool even when transact throws.
            data.recycle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(binder);
    }
}
