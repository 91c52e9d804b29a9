/*
 * Client-side proxy that forwards both CertDataInterface calls over a binder under a fixed
 * interface descriptor, using transaction code 1 for the wrapper and code 2 for the version.
 */
package app.account.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.MiscUtils;
import app.ads2.ObjectWrapper;
import analytics.internal.RemoteProxy;

public final class CertDataProxy extends RemoteProxy implements CertDataInterface {

    public CertDataProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final ObjectWrapper getWrapper() throws RemoteException {
        final Parcel data = this.obtainParcel();
        final Parcel reply = this.transact(1, data);
        return MiscUtils.readCallbackBinder(reply);
    }

    @Override
    public final int getVersion() throws RemoteException {
        final Parcel data = this.obtainParcel();
        final Parcel reply = this.transact(2, data);
        final int version = reply.readInt();
        // The int must be read before recycling, because the reply parcel goes back to the pool
        // and must not be touched afterwards.
        reply.recycle();
        return version;
    }
}
