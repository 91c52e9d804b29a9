/*
 * Binder-side receiver for one adapter's initialization callback. Incoming transactions 2 and 3
 * map to onSuccess and onFailure; each records the outcome and elapsed time with the owning
 * AdapterInitializer, updates its status tracker and completes the shared future with true or
 * false, all under the lock the owner passed in. asInterface returns the local implementation when
 * the binder offers one, otherwise a proxy.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.runtime.ServiceLocator;

public final class AdapterInitCallbackStub extends BinderStub implements AdapterListener {
    public final String adapterName;
    public final Object lock;
    public final AdapterInitializer owner;
    public final long startTimeMs;
    public final ListenableSettableFuture completion;

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes other than 2 and 3 return false, so the transaction counts as unhandled; a handled
        // one writes a no-exception reply.
        if (i == 2) {
            onSuccess();
        } else if (i != 3) {
            return false;
        } else {
            onFailure(parcel.readString());
        }
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void onFailure(String str) {
        synchronized (this.lock) {
            // Elapsed milliseconds are cast to int; e.g. a start of 1000 and a current time of
            // 1250 record 250.
            AdapterInitializer.recordResult(this.owner, this.adapterName, false, str, (int) (ServiceLocator.INSTANCE.prefsStore.currentTimeMillis() - this.startTimeMs));
            this.owner.statusTracker.setStatus(this.adapterName, "error");
            this.completion.set(false);
        }
    }

    @Override
    public final void onSuccess() {
        synchronized (this.lock) {
            AdapterInitializer.recordResult(this.owner, this.adapterName, true, "", (int) (ServiceLocator.INSTANCE.prefsStore.currentTimeMillis() - this.startTimeMs));
            this.owner.statusTracker.setReady(this.adapterName);
            this.completion.set(true);
        }
    }

    public static AdapterListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        return queryLocalInterface instanceof AdapterListener ? (AdapterListener) queryLocalInterface : new AdapterInitCallbackProxy(iBinder);
    }

    public AdapterInitCallbackStub(AdapterInitializer owner, Object obj, String str, long j, ListenableSettableFuture completion) {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        this.owner = owner;
        this.lock = obj;
        this.adapterName = str;
        this.startTimeMs = j;
        this.completion = completion;
    }
}
