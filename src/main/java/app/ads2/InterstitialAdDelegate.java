/*
 * Keeps the state of an interstitial ad and forwards listener changes to a remote ad manager.
 * setAdListener always stores the listener locally, but forwards it only once remoteAd has been
 * set, wrapping it for the remote call. requireAdUnitId is a guard that callers run before
 * operations needing the remote ad.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import ads.sdk.AdListener2;
import app.analytics.BaseComponent;
import app.analytics.Hook;
import app.util.MiscUtils;

public final class InterstitialAdDelegate {
    /**
     * Kept locally even while remoteAd is null, so the listener survives until the remote object
     * exists.
     */
    public Teardownable adListener;
    public final Context context;
    public AdListener2 fullScreenCallback;
    public BaseComponent component;
    public Hook hook;
    public boolean loadInProgress;
    public final MediaLoader lock = new MediaLoader();
    public AdManagerInterface remoteAd;
    public String adUnitId;
    public boolean showOnLoad;

    public InterstitialAdDelegate(Context context) {
        this.context = context;
    }

    public final void requireAdUnitId(String methodName) {
        // The check is against remoteAd, so any method calling this guard fails with
        // IllegalStateException until the remote ad manager exists.
        if (this.remoteAd == null) {
            throw new IllegalStateException(MiscUtils.buildStrStrStr(MiscUtils.stringLengthPlus(methodName, 63), "The ad unit ID must be set on InterstitialAd before ", methodName, " is called."));
        }
    }

    public final void setAdListener(Teardownable teardownable) {
        try {
            this.adListener = teardownable;
            if (this.remoteAd != null) {
                AdManagerInterface adManager = this.remoteAd;
                // Passing null through unwrapped clears the listener on the remote side instead of
                // installing an empty wrapper.
                TeardownableWrapper teardownableWrapper = teardownable != null ? new TeardownableWrapper(teardownable) : null;
                adManager.setAdClickListener(teardownableWrapper);
            }
            return;
        }
        catch (RemoteException remoteException) {
            // A failed remote call is logged and swallowed, so callers never see the
            // RemoteException, but the local adListener field has already been updated.
            Preconditions.AdLogger.logError("#007 Could not call remote method.", remoteException);
            return;
        }
    }
}
