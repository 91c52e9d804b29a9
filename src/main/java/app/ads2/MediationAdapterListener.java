package app.ads2;

import android.os.RemoteException;

import app.ads.AdListener;
import app.ads2.Preconditions;
import app.ads2.Preconditions.AdLogger;
import app.mediation.InterstitialListener;
import app.mediation.MediationBannerListener;
import app.mediation.MediationInterstitialListener;
import app.mediation.MediationNativeListener;
import app.mediation.NativeListener;
import app.video.VideoController;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/**
 * Forwards mediation adapter callbacks to the remote proxy. Every entry point demands the main
 * thread. A RemoteException is logged and swallowed, never rethrown, so adapters never see remote
 * failures.
 */
public final class MediationAdapterListener implements MediationNativeListener, MediationInterstitialListener, MediationBannerListener {
    public InterstitialListener interstitialListener;
    public NativeListener nativeListener;
    public AdListener adListener;
    public final RemoteCallbacks mediationAdapterProxy;

    public MediationAdapterListener(RemoteCallbacks mediationAdapterProxy) {
        this.mediationAdapterProxy = mediationAdapterProxy;
    }

    public final void onNativeAdLoaded(MediationNativeAdapter adapter, NativeListener listener) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdLoaded.");
        nativeListener = listener;
        // Storing a native listener drops any interstitial listener, so only the latest ad type's
        // listener is kept.
        this.interstitialListener = null;
        // Only adapters other than AdMobAdapter get a VideoController wired to a stub. The
        // controller is not kept in any field here.
        if (!(adapter instanceof AdMobAdapter)) {
            VideoController videoController = new VideoController();
            videoController.setInnerController(new VideoControllerStub());
        }

        try {
            mediationAdapterProxy.notifyAdLoaded();
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }

    }

    public final void onAdClosed(MediationInterstitialAdapter adapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdClosed.");

        try {
            mediationAdapterProxy.notifyAdClosed();
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }

    }

    public final void onAdFailedToLoad(MediationInterstitialAdapter adapter, int errorCode) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // 55 is only an initial capacity. The builder grows if the error code makes the message
        // longer.
        StringBuilder message = new StringBuilder(55);
        message.append("Adapter called onAdFailedToLoad with error ");
        message.append(errorCode);
        message.append(".");
        AdLogger.debug(message.toString());

        try {
            mediationAdapterProxy.notifyAdFailedToLoad(errorCode);
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }

    }

    public final void onAdOpened(MediationInterstitialAdapter adapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdOpened.");

        try {
            mediationAdapterProxy.notifyAdOpened();
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }

    }

    public final void onAdLoaded(MediationInterstitialAdapter adapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdLoaded.");

        try {
            mediationAdapterProxy.notifyAdLoaded();
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }

    }
}
