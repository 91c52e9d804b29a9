package app.ads2;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import app.ads2.Preconditions.AdLogger;

/**
 * The listeners the app sets on one ad: its ad listener, app event listener and paid event listener,
 * and the request's options. The ad's manager (BannerAdManager, InterstitialAdManager) sets them and
 * reports the ad's events through them; a listener not set yet is skipped.
 */
public final class Event {
    public final AtomicReference<Dispatcher2> adListener = new AtomicReference<>();
    public final AtomicReference<ValueCallback> appEventListener = new AtomicReference<>();
    public final AtomicReference<IConsentListener> paidEventListener = new AtomicReference<>();
    public final AtomicReference<Object> requestRef = new AtomicReference<>();

    public final Dispatcher2 getAdListener() {
        return adListener.get();
    }

    public final ValueCallback getAppEventListener() {
        return appEventListener.get();
    }

    public final void onAdFailedToLoad(AdError2 error) {
        Dispatcher2 listener = adListener.get();
        if (listener == null) {
            return;
        }
        try {
            listener.onAdFailedToLoadWithError(error);
            listener.onAdFailedToLoad(error.code);
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }
    }
}
