/*
 * Client-side binder proxy for the IShouldDelayBannerRenderingListener interface. handleRequest
 * writes the wrapper into a request parcel, runs transaction code 2 and reads back a boolean.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;


public final class ShouldDelayBannerStub extends RemoteInterfaceProxy implements IRemoteAdLoadListener {
    public ShouldDelayBannerStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }

    @Override
    public final boolean handleRequest(ObjectWrapper wrapper) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeInterface(data, wrapper);
        Parcel reply = transactAndRead(2, data);
        boolean result = ParcelUtils.readBoolean(reply);
        // The reply is recycled only after its boolean has been read.
        reply.recycle();
        return result;
    }
}
