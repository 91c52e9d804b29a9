/*
 * Forwards rewarded-ad load callback events across a Binder to the remote object with the given
 * interface descriptor. Each call writes its arguments into a request parcel and sends it as a
 * one-way transaction.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedAdLoadCallbackProxy extends RemoteInterfaceProxy implements RemoteCallback2 {
    public RewardedAdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final void setCallback(AdError2 error) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, error);
        // The transaction codes 3, 2 and 1 must match the codes the receiving side expects for
        // these three calls.
        transactOneway(3, parcel);
    }

    @Override
    public final void onCode(int i) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        parcel.writeInt(i);
        transactOneway(2, parcel);
    }

    @Override
    public final void onComplete() throws RemoteException {
        // Sends a parcel to which this class adds no arguments.
        transactOneway(1, obtainRequestParcel());
    }
}
