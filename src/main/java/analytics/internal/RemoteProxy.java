/*
 * Binder client base. obtainParcel writes the interface token into a request parcel, and transact
 * or transactOneway sends it to the remote object, which rethrows any exception the service wrote
 * into the reply.
 */
package analytics.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    public final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * The request parcel is always recycled. On success the reply parcel is returned and the
     * caller owns it. When a RuntimeException occurs, the reply is recycled before the exception
     * is rethrown.
     */
    public final Parcel transact(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            // Reads the status at the head of the reply and throws the remote exception if the
            // service reported one.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * No reply data is returned, so both parcels are recycled on the success path and on every
     * thrown path.
     */
    public final void transactOneway(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } catch (Throwable th) {
            parcel.recycle();
            obtain.recycle();
            throw th;
        }
        parcel.recycle();
        obtain.recycle();
    }
}
