/*
 * Relays an overlay activity's lifecycle to the callbacks carried by the info parcel. onCreate
 * finishes the activity when there is no info or the saved state shows an earlier resume. On a
 * fresh launch it dismisses the click listener and may report the overlay as shown, then starts
 * the overlay through a static config call. The resumed flag is saved in onSaveInstanceState so
 * that a recreated activity finishes instead of showing again. Close reporting goes through
 * notifyClosed, which onPause, onStop and onDestroy call only while the activity is finishing.
 */
package ad.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;


import app.ads2.AdOverlayStub;
import app.runtime.ServiceLocator;
import app.ads2.ObjectWrapper;

/**
 * Forwards the overlay activity's lifecycle to overlayInfo.callbacks and reports closing at most
 * once.
 */
public final class AdOverlayDelegate extends AdOverlayStub {

    /**
     * resumed blocks a second resume and is persisted across recreation; overlayClosed keeps the
     * close callback to a single call.
     */
    public boolean resumed = false, overlayClosed = false;
    public AdOverlayInfoParcel overlayInfo;
    public Activity activity;

    @Override
    public void onCreate(Bundle bundle) {
        // A restored bundle holding true under the hasResumed key means this overlay had already
        // resumed before it was recreated.
        boolean restored = bundle != null && bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
        if (overlayInfo == null || restored) {
            activity.finish();
            return;
        } else {
            // Only a fresh launch with no saved state dismisses the click listener and reports the
            // overlay shown, so recreation does not repeat them.
            if (bundle == null) {
                if (overlayInfo.clickListener != null) {
                    overlayInfo.clickListener.dismiss();
                }
                // The extra defaults to true, so an intent without it still triggers
                // onOverlayShown.
                if (activity.getIntent() != null && activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)) {
                    if (this.overlayInfo.callbacks != null) {
                        this.overlayInfo.callbacks.onOverlayShown();
                    }
                }
            }
        }
        // The launcher instance is read but the start call itself is static
        OverlayConfig launcher = ServiceLocator.INSTANCE.adsConfig;
        // A false return means the overlay could not be started, so the activity closes itself.
        if (!OverlayConfig.startOverlay(activity, overlayInfo.launchInfo, overlayInfo.leaveListener)) {
            activity.finish();
        }
    }

    /**
     * Synchronized so that callers see one shared flag; overlayClosed becomes true even when there
     * are no callbacks to notify.
     */
    public synchronized void notifyClosed() {
        if (!overlayClosed) {
            if (overlayInfo != null && overlayInfo.callbacks != null) {
                overlayInfo.callbacks.onCloseRequested(OverlayCloseReason.OTHER);
            }
            overlayClosed = true;
        }
    }

    public AdOverlayDelegate(Activity activity, AdOverlayInfoParcel overlayInfo) {
        this.overlayInfo = overlayInfo;
        this.activity = activity;
    }

    @Override
    public void onAdShown() throws RemoteException {

    }

    @Override
    public void onAdClosed() throws RemoteException {
        if (overlayInfo.callbacks != null) {
            overlayInfo.callbacks.onOverlayHidden();
        }
    }

    @Override
    public void onAdLoaded() throws RemoteException {

    }

    @Override
    public boolean isAdReady() throws RemoteException {
        return false;
    }

    @Override
    public void setObjectWrapper(ObjectWrapper wrapper) throws RemoteException {

    }

    @Override
    public void onBackPressed() throws RemoteException {
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) throws RemoteException { }

    @Override
    public void onDestroy() throws RemoteException {
        // A destroy caused by a configuration change is not treated as closing; only a finishing
        // activity is.
        if (activity.isFinishing()) {
            notifyClosed();
        }
    }

    @Override
    public void onResume() throws RemoteException {
        // A second resume of the same instance finishes the activity instead of notifying again.
        if (resumed) {
            activity.finish();
            return;
        }
        this.resumed = true;
        if (overlayInfo.callbacks != null) overlayInfo.callbacks.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) throws RemoteException {
        // Persists the flag that onCreate checks on recreation.
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", resumed);
    }

    @Override
    public void onPause() throws RemoteException {
        if (overlayInfo.callbacks != null) overlayInfo.callbacks.onPause();
        // The pause, stop and destroy paths may all reach notifyClosed, and its guard reports only
        // the first call.
        if (activity.isFinishing()) notifyClosed();
    }

    @Override
    public void onStart() throws RemoteException {

    }

    @Override
    public void onStop() throws RemoteException {
        if (activity.isFinishing()) notifyClosed();
    }
}
