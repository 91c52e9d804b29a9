package app.ads2;

import android.os.IInterface;

/**
 * The listener of a rewarded ad (RewardedAdInterface.setRewardedListener). It declares no calls.
 */
public interface RewardedListenerProxy extends IInterface {
}
