/*
 * Rebuilds an IpcBinder from a parcel by reading the strong binder stored there, and allocates
 * IpcBinder arrays for the Parcelable framework.
 */
package app.messaging;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        return new IpcBinder(binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IpcBinder[size];
    }
}
