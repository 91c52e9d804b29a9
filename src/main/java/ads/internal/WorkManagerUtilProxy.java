/*
 * Client-side binder proxy for the remote interface named by the descriptor, turning each call
 * into a parcel and a transaction code.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.ParcelUtils;
import app.ads2.RemoteInterfaceProxy;
import app.ads2.ObjectWrapper;

public final class WorkManagerUtilProxy extends RemoteInterfaceProxy implements ILinkService {
    public WorkManagerUtilProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final void attachSession(ObjectWrapper session) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeInterface(data, session);
        // Transaction code 2 is sent one-way, so the call returns without waiting and has no reply
        // to read.
        transactOneway(2, data);
    }

    @Override
    public final boolean linkDevice(ObjectWrapper callerContext, String deviceId, String deviceName) throws RemoteException {
        // Arguments are written in the order the remote side reads them, the wrapper and then the
        // two strings; code 1 blocks for a reply whose boolean is the result, and the reply is
        // recycled after reading.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeInterface(data, callerContext);
        data.writeString(deviceId);
        data.writeString(deviceName);
        Parcel reply = transactAndRead(1, data);
        boolean ret = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return ret;
    }
}
