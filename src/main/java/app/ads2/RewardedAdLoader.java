package app.ads2;

import android.os.RemoteException;

/**
 * Loads one format's ads: loadAd starts a load for the request and ad unit (false when none
 * starts) and reports the ad or the failure to the callback; isInitialized tells whether a load is
 * still running.
 */
public interface RewardedAdLoader<AdT> {
    boolean isInitialized();

    boolean loadAd(AdRequestParcel2 request, String adUnitId, AdHolder holder, SessionCallback<? super AdT> callback)
            throws RemoteException;
}
