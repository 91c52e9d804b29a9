/*
 * Client-side proxy that sends getService calls to a remote broker binder. It puts the callbacks
 * binder and an optional request into a parcel, transacts with code 46, and rethrows any exception
 * the remote side wrote into the reply.
 */
package app.account.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceBrokerProxy implements ServiceBroker
{
    public final IBinder remote;

    public ServiceBrokerProxy(IBinder b)
    {
        this.remote = b;
    }

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }

    @Override
    public final void getService(ServiceCallbacks callbacks, GetServiceRequest request) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callbacks == null ? null : callbacks.asBinder());
            // A leading 0 or 1 tells the receiver whether a request follows, so a null request is
            // sent as a lone 0.
            if (request == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            }
            remote.transact(46, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

}
