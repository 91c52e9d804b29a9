package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The listener a mediation adapter loads a rewarded ad for (AdLoaderService.loadRewardedAd).
 */
public interface RewardedAdCallback extends IInterface {
    void onAdOpened() throws RemoteException;

    void onVideoComplete() throws RemoteException;

    void onUserEarnedReward(TypedCacheService reward) throws RemoteException;

    void onRewardedFailed(int errorCode) throws RemoteException;

    void onVideoStarted(AdError2 error) throws RemoteException;
}
