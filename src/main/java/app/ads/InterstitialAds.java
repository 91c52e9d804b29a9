/*
 * Keeps one shared interstitial ad in static state and cycles it. loadInterstitial builds and
 * requests an ad, and showInterstitial displays it when the loaded flag is set and the remote ad
 * reports that it is loaded. Closing the ad starts the next load. The listener passed to
 * showInterstitial is stored statically and is called on close, or at once when the ad is not
 * ready. All members are static, so every caller shares one ad and one listener.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.ralmevia.videoplayermy.R;

import ads.sdk.AdListener2;
import ads.sdk.AdRequest;
import ads.sdk.InterstitialAd2;
import app.ads2.InterstitialAdDelegate;

import app.ads2.Preconditions.AdLogger;

public class InterstitialAds {
    public static ads.sdk.InterstitialAd2 interstitialAd;
    /**
     * Set by preloadInterstitial and by onAdClosed, and cleared after a show. It gates
     * showInterstitial and does not record whether the network load succeeded.
     */
    public static boolean interstitialLoaded;

    public static AdClosedListener adClosedListener;

    public static void showInterstitial(Context context, AdClosedListener adClosedListener2) {
        adClosedListener = adClosedListener2;
        // When the flag is false nothing is shown, and the stored listener is not called here.
        if (interstitialLoaded) {
            try {
                InterstitialAdDelegate delegate = interstitialAd.delegate;
                boolean loaded;
                try {
                    if (delegate.remoteAd != null) {
                        loaded = delegate.remoteAd.isLoaded();
                    } else {
                        loaded = false;
                    }
                } catch (RemoteException e) {
                    AdLogger.logError("#007 Could not call remote method.", e);
                    loaded = false;
                }
                if (loaded) {
                    interstitialAd.show();
                    interstitialLoaded = false;
                } else {
                    // The ad is not ready, so the listener is called right away and the caller's
                    // flow does not wait for an ad.
                    adClosedListener.onAdClosed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void loadInterstitial(final Activity activity) {
        try {
            interstitialAd = new InterstitialAd2(activity);
            interstitialAd.setAdUnitId(activity.getResources().getString(R.string.full));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        try {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.params.testDevices.add("DFB9F38EB98CC7A89A491923EA161D16");
            interstitialAd.loadAd(requestBuilder.build());
            interstitialAd.setAdListener(new AdListener2() {
                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // A failed load is reported to the caller as a close so its waiting flow
                    // continues. A preload has no caller waiting yet.
                    if (adClosedListener != null) {
                        adClosedListener.onAdClosed();
                    }
                    Log.e("Admob", "Ad failed to load" + i);
                }

                @Override
                public void onAdLoaded() {
                    Log.e("AllInterOnClick", "Admob Inter Loaded successfully");
                }

                @Override
                public void onAdClosed() {
                    // The listener is read and cleared before reloading, so a failure of the
                    // reload below cannot call the same listener a second time.
                    AdClosedListener listener = adClosedListener;
                    adClosedListener = null;
                    interstitialLoaded = true;
                    loadInterstitial(activity);
                    listener.onAdClosed();
                }

                @Override
                public void onAdLeftApplication() {
                }
            });
        } catch (Exception e) {
        }
    }

    public static void preloadInterstitial(final Activity activity) {

        if(!interstitialLoaded) {
            // The flag is set before loading, so repeated preload calls start at most one load
            // until a show clears it.
            interstitialLoaded = true;
            loadInterstitial(activity);
        }
    }

    public interface AdClosedListener {
        void onAdClosed();
    }
}
