package app.ads2;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * The server-side verification options of a rewarded ad (IRewardedAd.onRewarded): the user id and
 * custom data sent with the reward callback to the app's server (ids 1, 2).
 */
public final class RewardedCallback extends AbstractSafeParcelable {
    public final String userId;
    public final String customData;

    public RewardedCallback(String userId, String customData) {
        this.userId = userId;
        this.customData = customData;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelHelper.beginHeader(out);
        ParcelHelper.writeString(out, 1, userId, false);
        ParcelHelper.writeString(out, 2, customData, false);
        ParcelHelper.finishHeader(out, header);
    }
}
