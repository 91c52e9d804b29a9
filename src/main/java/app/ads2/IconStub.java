package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Turns the binder of a mute-this-ad reason (IMuteThisAdReason) into a RemoteValueSource.
 */
public final class IconStub {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IMuteThisAdReason";

    /** The object itself when it lives in this process, else a proxy whose getValue is transaction 1. */
    public static RemoteValueSource toInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof RemoteValueSource) {
            return (RemoteValueSource) local;
        }
        return new Proxy(binder);
    }

    static final class Proxy extends RemoteInterfaceProxy implements RemoteValueSource {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        @Override
        public String getValue() throws RemoteException {
            Parcel reply = transactAndRead(1, obtainRequestParcel());
            String value = reply.readString();
            reply.recycle();
            return value;
        }
    }
}
