package app.ads2;

import android.os.IInterface;

/**
 * The listener a mediation adapter loads an interstitial for (AdLoaderService.loadInterstitialAd). It declares no calls.
 */
public interface InterstitialAdCallback extends IInterface {
}
