/*
 * Forwards each ad event straight to the wrapped listener, on the calling thread, keeping no state
 * of its own.
 */
package app.ads2;

import ads.sdk.AdListener2;

/**
 * Hands the ad's events (IAdListener) to the app's AdListener2.
 */
public final class AdListenerAdapter extends AdListenerStub {
    public final AdListener2 listener;

    public AdListenerAdapter(AdListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        listener.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        listener.onAdFailedToLoad(errorCode);
    }

    /**
     * Only the error's code is passed on, which makes this the same listener call as
     * onAdFailedToLoad. A null error throws NullPointerException here.
     */
    @Override
    public void onAdFailedToLoadWithError(AdError2 error) {
        listener.onAdFailedToLoad(error.code);
    }

    @Override
    public void onAdLeftApplication() {
        listener.onAdLeftApplication();
    }

    @Override
    public void onAdLoaded() {
        listener.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        listener.onAdOpened();
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        listener.onAdImpression();
    }
}
