package app.ads2;

import android.os.IInterface;

/**
 * The ad listener of a rewarded ad (RewardedAdInterface.setAdListener). It declares no calls.
 */
public interface AdListenerProxy extends IInterface {
}
