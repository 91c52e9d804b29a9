/*
 * Relays banner, interstitial and native mediation adapter callbacks to a RemoteMediationListener.
 * Every callback checks that it runs on the main thread and logs an "Adapter called ..." line.
 * Nearly every callback then calls the matching remote method, and a RemoteException from that
 * call is logged rather than thrown back into the adapter. Native loads also keep the latest
 * mapper or custom template ad in fields; a mapper load clears the other mapper field, so at most
 * one of interstitialListener and nativeListener is set after such a load.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import app.ads2.Preconditions;
import app.ads2.Preconditions.AdLogger;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import ads.sdk.VideoController;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

public final class MediationAdapterListener implements MediationNativeListener, MediationInterstitialListener, MediationBannerListener {
    /**
     * Holds the NativeAdMapper from the last load of that kind; a UnifiedNativeAdMapper load
     * clears it.
     */
    public NativeAdMapper interstitialListener;
    /**
     * Holds the UnifiedNativeAdMapper from the last load of that kind; a NativeAdMapper load
     * clears it.
     */
    public UnifiedNativeAdMapper nativeListener;
    /**
     * Holds the last custom template ad; mapper loads never clear it.
     */
    public NativeCustomTemplateAd adListener;
    /**
     * The remote listener that receives the forwarded events.
     */
    public final RemoteMediationListener mediationAdapterProxy;

    public MediationAdapterListener(RemoteMediationListener mediationAdapterProxy) {
        this.mediationAdapterProxy = mediationAdapterProxy;
    }

    public final void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper listener) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdLoaded.");
        nativeListener = listener;
        this.interstitialListener = null;
        if (!(adapter instanceof AdMobAdapter)) {
            VideoController videoController = new VideoController();
            videoController.setInnerController(new VideoControllerStub());
        }

        try {
            // A RemoteException here is logged under #007 and not rethrown, so the adapter sees
            // the callback return normally.
            mediationAdapterProxy.onAdLoaded();
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }

    }

    public final void onAdClosed(MediationInterstitialAdapter adapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdClosed.");

        try {
            mediationAdapterProxy.onAdClosed();
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }

    }

    public final void onAdFailedToLoad(MediationInterstitialAdapter adapter, int errorCode) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // Builds a message such as "Adapter called onAdFailedToLoad with error 3.", with an
        // initial capacity of 55 characters.
        StringBuilder message = new StringBuilder(55);
        message.append("Adapter called onAdFailedToLoad with error ");
        message.append(errorCode);
        message.append(".");
        AdLogger.debug(message.toString());

        try {
            // The adapter's error code is passed on unchanged.
            mediationAdapterProxy.onAdFailedToLoad(errorCode);
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }

    }

    public final void onAdOpened(MediationInterstitialAdapter adapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdOpened.");

        try {
            mediationAdapterProxy.onAdOpened();
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }

    }

    public final void onAdLoaded(MediationInterstitialAdapter adapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdLoaded.");

        try {
            mediationAdapterProxy.onAdLoaded();
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }

    }

    /** Forwards one adapter event to the remote listener on the main thread. */
    private void forward(String event, RemoteCall call) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called " + event + ".");
        try {
            call.run();
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }
    }

    /**
     * Lets method references such as mediationAdapterProxy::onAdLoaded throw RemoteException,
     * which Runnable does not allow.
     */
    private interface RemoteCall {
        void run() throws RemoteException;
    }

    public final void onAdLoaded(MediationNativeAdapter adapter, NativeAdMapper mapper) {
        // Unlike the unified overload, the fields are set here before the main-thread check inside
        // forward runs.
        interstitialListener = mapper;
        nativeListener = null;
        forward("onAdLoaded", mediationAdapterProxy::onAdLoaded);
    }

    @Override
    public final void zza(MediationNativeAdapter adapter, NativeCustomTemplateAd ad) {
        // Only the custom template field changes; both mapper fields keep their values.
        adListener = ad;
        forward("onAdLoaded", mediationAdapterProxy::onAdLoaded);
    }

    @Override
    public final void zza(MediationNativeAdapter adapter, NativeCustomTemplateAd ad, String assetName) {
        // A custom click is only logged with its asset name, for example "Custom click on
        // headline"; no remote method is called.
        forward("onCustomClick", () -> AdLogger.debug("Custom click on " + assetName));
    }

    public final void onAdFailedToLoad(MediationNativeAdapter adapter, int errorCode) {
        // The error code goes into both the log text and the remote call, for example
        // "onAdFailedToLoad with error 2".
        forward("onAdFailedToLoad with error " + errorCode, () -> mediationAdapterProxy.onAdFailedToLoad(errorCode));
    }

    public final void onAdOpened(MediationNativeAdapter adapter) {
        forward("onAdOpened", mediationAdapterProxy::onAdOpened);
    }

    public final void onAdClosed(MediationNativeAdapter adapter) {
        forward("onAdClosed", mediationAdapterProxy::onAdClosed);
    }

    public final void onAdLeftApplication(MediationNativeAdapter adapter) {
        forward("onAdLeftApplication", mediationAdapterProxy::onAdLeftApplication);
    }

    public final void onAdClicked(MediationNativeAdapter adapter) {
        forward("onAdClicked", mediationAdapterProxy::onAdClicked);
    }

    public final void onAdImpression(MediationNativeAdapter adapter) {
        forward("onAdImpression", mediationAdapterProxy::onAdImpression);
    }

    public final void onVideoEnd(MediationNativeAdapter adapter) {
        // The end of a video is reported through the remote onVideoPlayed.
        forward("onVideoEnd", mediationAdapterProxy::onVideoPlayed);
    }

    public final void onAdLeftApplication(MediationInterstitialAdapter adapter) {
        forward("onAdLeftApplication", mediationAdapterProxy::onAdLeftApplication);
    }

    public final void onAdClicked(MediationInterstitialAdapter adapter) {
        forward("onAdClicked", mediationAdapterProxy::onAdClicked);
    }

    /**
     * Banner callbacks go through the same forward path as the native ones.
     */
    public final void onAdLoaded(MediationBannerAdapter adapter) {
        forward("onAdLoaded", mediationAdapterProxy::onAdLoaded);
    }

    public final void onAdFailedToLoad(MediationBannerAdapter adapter, int errorCode) {
        forward("onAdFailedToLoad with error " + errorCode, () -> mediationAdapterProxy.onAdFailedToLoad(errorCode));
    }

    public final void onAdOpened(MediationBannerAdapter adapter) {
        forward("onAdOpened", mediationAdapterProxy::onAdOpened);
    }

    public final void onAdClosed(MediationBannerAdapter adapter) {
        forward("onAdClosed", mediationAdapterProxy::onAdClosed);
    }

    public final void onAdLeftApplication(MediationBannerAdapter adapter) {
        forward("onAdLeftApplication", mediationAdapterProxy::onAdLeftApplication);
    }

    public final void onAdClicked(MediationBannerAdapter adapter) {
        forward("onAdClicked", mediationAdapterProxy::onAdClicked);
    }

    @Override
    public final void zza(MediationBannerAdapter adapter, String name, String info) {
        // The app event name and info are passed on unchanged.
        forward("onAppEvent", () -> mediationAdapterProxy.onAppEvent(name, info));
    }
}
