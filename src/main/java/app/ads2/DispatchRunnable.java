/*
 * Defers delivery of an ad error: when run, it hands the stored error to the dispatcher reached
 * through the holder listener's loader.
 */
package app.ads2;

public final class DispatchRunnable implements Runnable {
    public final InterstitialLoadListener holder;
    public final AdError2 signal;

    public DispatchRunnable(InterstitialLoadListener interstitialLoadListener, AdError2 adErrorParcel) {
        this.holder = interstitialLoadListener;
        this.signal = adErrorParcel;
    }

    @Override
    public final void run() {
        InterstitialLoadListener interstitialLoadListener = this.holder;
        AdError2 adErrorParcel = this.signal;
        interstitialLoadListener.loader.dispatcher.dispatch(adErrorParcel);
    }
}
