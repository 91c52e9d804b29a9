/*
 * Base Binder object for one IPC interface. The constructor registers the object under a
 * descriptor. onTransact checks the caller's interface token for user call codes and then hands
 * the call to dispatchTransaction, which subclasses override to decode each code.
 */
package analytics.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // The base version throws a NullPointerException, so a concrete stub has to override it.
        throw null;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean z = false;
        // 16777215 is Binder's LAST_CALL_TRANSACTION, and codes above it are system transactions
        // that Binder's own onTransact handles.
        if (i > 16777215) {
            z = super.onTransact(i, parcel, parcel2, i2);
        } else {
            // enforceInterface throws SecurityException when the token doesn't match and consumes
            // it, so reads in dispatchTransaction start at the arguments.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        if (z) {
            return true;
        }
        // Reached for user codes and for system codes Binder left unhandled. A false return marks
        // the code as unknown.
        return dispatchTransaction(i, parcel, parcel2, i2);
    }

    public BinderStub(String str) {
        // Links the descriptor to this object so in-process lookups return it directly.
        attachInterface(this, str);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
