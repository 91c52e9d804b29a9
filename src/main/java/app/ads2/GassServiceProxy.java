/*
 * Client-side binder proxy for the GASS service. Each method writes one parcelable into a request
 * parcel and sends it under its own transaction code (1, 2 or 3), which the service must read the
 * same way. fetchSignals and fetchConfig wait for a reply, read a ByteArrayParcel from it and
 * recycle it. reportEvent is sent one-way and reads no reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GassServiceProxy extends RemoteInterfaceProxy implements IGassService {
    public GassServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.gass.internal.IGassService");
    }

    @Override
    public final ByteArrayParcel fetchSignals(SignalsRequest signalsRequest) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeParcelable(data, signalsRequest);
        Parcel reply = transactAndRead(1, data);
        ByteArrayParcel signalsResponse = ParcelUtils.readParcelable(reply, ByteArrayParcel.CREATOR);
        // The reply is recycled only after the result has been read out of it.
        reply.recycle();
        return signalsResponse;
    }

    @Override
    public final void reportEvent(ByteArrayParcel event) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeParcelable(data, event);
        // One-way: no reply parcel is read, so the caller gets no result or confirmation.
        transactOneway(2, data);
    }

    @Override
    public final ByteArrayParcel fetchConfig(ConfigRequest configRequest) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeParcelable(data, configRequest);
        Parcel reply = transactAndRead(3, data);
        ByteArrayParcel configResponse = ParcelUtils.readParcelable(reply, ByteArrayParcel.CREATOR);
        reply.recycle();
        return configResponse;
    }
}
