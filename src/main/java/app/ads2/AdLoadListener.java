package app.ads2;

/** A listener of an ad's open and close, bound into the component's listener sets (LifecycleListener dispatches to it). */
public interface AdLoadListener {
    void onAdOpened();

    void onAdClosed();
}
