/*
 * Client-side binder proxy for the IAdapterCreator interface. Each method writes its single string
 * argument into a request parcel, runs transaction code 1, 2 or 3 through transactAndRead, and
 * decodes the reply into a MediationAdapter, a boolean or an AdLoaderService. Each reply parcel is
 * recycled after it has been read.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdapterCreatorProxy extends RemoteInterfaceProxy implements Callback2 {

    public AdapterCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    @Override
    public final MediationAdapter createMediationAdapter(String adLoaderAdapterClassName) throws RemoteException {
        Parcel request = this.obtainRequestParcel();
        request.writeString(adLoaderAdapterClassName);
        // Code 1 asks the remote side to create an adapter for the given class name.
        Parcel reply = this.transactAndRead(1, request);
        IBinder adapterBinder = reply.readStrongBinder();
        MediationAdapter adapter;
        // A null binder in the reply means no adapter, and null is returned to the caller.
        if (adapterBinder == null) {
            adapter = null;
        } else {
            IInterface localInterface = adapterBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
            // A binder from the same process yields its local object directly; a remote one is
            // wrapped in MediationAdapterProxy so calls are marshalled over IPC.
            if (localInterface instanceof MediationAdapter) {
                adapter = (MediationAdapter) localInterface;
            } else {
                adapter = new MediationAdapterProxy(adapterBinder);
            }
        }

        reply.recycle();
        return adapter;
    }

    @Override
    public final boolean isAdapterSupported(String adapterClassName) throws RemoteException {
        Parcel request = this.obtainRequestParcel();
        request.writeString(adapterClassName);
        // Code 2 asks whether the named adapter class is supported.
        Parcel reply = this.transactAndRead(2, request);
        boolean supported = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return supported;
    }

    @Override
    public final AdLoaderService getAdapterInfo(String name) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeString(name);
        Parcel reply = transactAndRead(3, request);
        // Code 3 returns a binder that asInterface turns into an AdLoaderService.
        AdLoaderService callback = AdLoaderServiceStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return callback;
    }
}
