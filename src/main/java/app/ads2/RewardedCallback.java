package app.ads2;

import android.os.IInterface;

/**
 * The reward listener of an ad service (AdServiceInterface2.onRewarded). It declares no calls.
 */
public interface RewardedCallback extends IInterface {
}
