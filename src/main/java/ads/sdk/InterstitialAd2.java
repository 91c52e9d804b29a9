/*
 * Wraps an InterstitialAdDelegate that holds the ad unit, the listeners and the remote ad manager
 * that these methods share. Calls need the order setAdUnitId, loadAd, show: loadAd makes the
 * manager only on its first call and hands it the listeners stored so far, and every loadAd then
 * sends a fresh request built from the AdRequest's spec. Remote failures are logged, not thrown.
 */
package ads.sdk;

import android.content.Context;
import android.os.RemoteException;

import app.ads2.Preconditions.AdLogger;
import app.ads2.AdListenerAdapter;
import app.ads2.AdManagerInterface;
import app.ads2.AdRequestBuilder3;
import app.ads2.AdSizeSpec;
import app.ads2.AdsConfig;
import app.ads2.InterstitialAdDelegate;
import app.ads2.SearchRequest;
import app.ads2.TeardownableWrapper;

/**
 * A full-screen ad. The ad manager that loads and shows it (delegate.remoteAd) is made on the
 * first loadAd; a listener set before that is handed to it then.
 */
public final class InterstitialAd2 {
    public final InterstitialAdDelegate delegate;

    public InterstitialAd2(Context context) {
        this.delegate = new InterstitialAdDelegate(context);
    }

    public void setAdUnitId(String adUnitId) {
        // A second call throws, even with the same ID.
        if (delegate.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        }
        delegate.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener2 listener) {
        try {
            // The listener is stored first, so one set before the first loadAd is handed over when
            // the manager is made; a null listener clears the manager's listener.
            delegate.fullScreenCallback = listener;
            if (delegate.remoteAd != null) {
                delegate.remoteAd.setAdListener(listener != null ? new AdListenerAdapter(listener) : null);
            }
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }
    }

    public void loadAd(AdRequest request) {
        try {
            if (delegate.remoteAd == null) {
                if (delegate.adUnitId == null) {
                    delegate.requireAdUnitId("loadAd");
                }
                Context context = delegate.context;
                // Built once, with the default size spec and this ad unit; later loadAd calls
                // reuse the same manager.
                AdManagerInterface remoteAd = (AdManagerInterface) new SearchRequest(AdsConfig.INSTANCE.signalCollector,
                        context, AdSizeSpec.defaultSpec(), delegate.adUnitId).load(context, false);
                delegate.remoteAd = remoteAd;
                if (delegate.fullScreenCallback != null) {
                    remoteAd.setAdListener(new AdListenerAdapter(delegate.fullScreenCallback));
                }
                if (delegate.adListener != null) {
                    // This class never sets delegate.adListener itself; the listener is wrapped
                    // and passed as the click listener only when the manager is created.
                    remoteAd.setAdClickListener(new TeardownableWrapper(delegate.adListener));
                }
            }
            delegate.remoteAd.loadIfReady(AdRequestBuilder3.buildRequest(delegate.context, request.spec));
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }
    }

    public void show() {
        try {
            delegate.requireAdUnitId("show");
            delegate.remoteAd.showInterstitial();
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }
    }
}
