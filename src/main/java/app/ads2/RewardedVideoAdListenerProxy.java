/*
 * Binder proxy that turns listener callbacks into one-way transactions on the remote object named
 * in the constructor. Each method gets a request parcel, writes its arguments in a fixed order and
 * sends it with its own code from 1 to 12. The receiver tells the callbacks apart by code alone,
 * and no call waits for a result.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedVideoAdListenerProxy extends RemoteInterfaceProxy implements AdCallbacks {
    public RewardedVideoAdListenerProxy(IBinder binder) {
        super(binder,
                "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final void onAdImpression(ObjectWrapper obj) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // The wrapper is written as an interface reference before any other argument.
        ParcelUtils.writeInterface(parcel, obj);
        // Code 1 alone marks this as onAdImpression; renumbering any method would break its
        // pairing with the receiver.
        transactOneway(1, parcel);
    }

    @Override
    public final void onAdFailed(ObjectWrapper obj, int errorCode) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, obj);
        // The error code comes after the wrapper, and the receiver has to read the two in that
        // order.
        parcel.writeInt(errorCode);
        transactOneway(2, parcel);
    }

    @Override
    public final void onAdStarted(ObjectWrapper obj) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, obj);
        transactOneway(3, parcel);
    }

    @Override
    public final void onAdClosed(ObjectWrapper obj) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, obj);
        transactOneway(4, parcel);
    }

    @Override
    public final void onAdResumed(ObjectWrapper obj) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, obj);
        transactOneway(5, parcel);
    }

    @Override
    public final void onAdPaused(ObjectWrapper obj) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, obj);
        transactOneway(6, parcel);
    }

    @Override
    public final void onAdRequest(ObjectWrapper obj, RewardItemParcel rewardItemParcel)
            throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, obj);
        // The reward parcel comes second, after the wrapper, and code 7 carries both.
        ParcelUtils.writeParcelable(parcel, rewardItemParcel);
        transactOneway(7, parcel);
    }

    @Override
    public final void onAdLoaded(ObjectWrapper obj) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, obj);
        transactOneway(8, parcel);
    }

    @Override
    public final void onAdError(ObjectWrapper obj, int errorCode) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, obj);
        parcel.writeInt(errorCode);
        // Code 9 has the same layout as code 2, a wrapper then an int, and differs only in the
        // code.
        transactOneway(9, parcel);
    }

    @Override
    public final void onAdClicked(ObjectWrapper obj) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, obj);
        transactOneway(10, parcel);
    }

    @Override
    public final void onAdExpanded(ObjectWrapper obj) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, obj);
        transactOneway(11, parcel);
    }

    @Override
    public final void onAdData(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Code 12 is the only transaction without a wrapper; it writes just the bundle.
        ParcelUtils.writeParcelable(parcel, bundle);
        transactOneway(12, parcel);
    }
}
