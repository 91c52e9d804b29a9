/*
 * Client-side proxy that turns each rewarded ad callback into a one-way binder transaction under
 * the rewarded ad callback descriptor. Any argument is first written into a fresh request parcel.
 * Transaction codes run from 1 for onAdOpened to 5 for onVideoStarted, and the receiving side must
 * use the same numbering.
 */
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedAdCallbackProxy extends RemoteInterfaceProxy
		implements RewardedAdCallback {
	public RewardedAdCallbackProxy(final android.os.IBinder binder) {
		super(binder,
				"com.google.android.gms.ads.internal.rewarded" +
						".client.IRewardedAdCallback");
	}

	@Override
	public final void onUserEarnedReward(final TypedCacheService reward) throws RemoteException {
		final Parcel in = obtainRequestParcel();
		ParcelUtils.writeInterface(in, reward);
		// The reward is written as a binder interface rather than as a parcelable value.
		transactOneway(3, in);
	}

	@Override
	public final void onVideoStarted(final AdError2 error) throws RemoteException {
		final Parcel in = obtainRequestParcel();
		ParcelUtils.writeParcelable(in, error);
		transactOneway(5, in);
	}

	@Override
	public final void onRewardedFailed(final int errorCode) throws RemoteException {
		final Parcel in = obtainRequestParcel();
		in.writeInt(errorCode);
		transactOneway(4, in);
	}

	@Override
	public final void onVideoComplete() throws RemoteException {
		transactOneway(2, obtainRequestParcel());
	}

	@Override
	public final void onAdOpened() throws RemoteException {
		transactOneway(1, obtainRequestParcel());
	}
}
