package app.ads2;

import android.os.IInterface;

/**
 * The listener a mediation adapter loads a rewarded ad for (AdLoaderService.loadRewardedAd). It declares no calls.
 */
public interface RewardedAdCallback extends IInterface {
}
