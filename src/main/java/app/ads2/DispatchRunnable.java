package app.ads2;

/**
 * Defers dispatch of the error to whichever executor runs it. The loader's dispatcher is looked up
 * at run time, not at construction.
 */
public final class DispatchRunnable implements Runnable {
    public final InterstitialLoadListener holder;
    public final AdErrorParcel signal;

    public DispatchRunnable(InterstitialLoadListener interstitialLoadListener, AdErrorParcel adErrorParcel) {
        this.holder = interstitialLoadListener;
        this.signal = adErrorParcel;
    }

    @Override
    public final void run() {
        InterstitialLoadListener interstitialLoadListener = this.holder;
        AdErrorParcel adErrorParcel = this.signal;
        interstitialLoadListener.loader.dispatcher.dispatch(adErrorParcel);
    }
}
