/*
 * Client-side Binder proxy for the rewarded SKU listener: onSkusReceived writes the ad info
 * interface and two strings, in that order, and sends them as one-way transaction 2 without
 * waiting for a reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedSkuListenerProxy extends RemoteInterfaceProxy implements RewardedSkuListener {
    public RewardedSkuListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedAdSkuListener");
    }

    @Override
    public final void onSkusReceived(TypedAdInfo typedAdInfo, String str, String str2) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, typedAdInfo);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        transactOneway(2, obtainRequestParcel);
    }
}
