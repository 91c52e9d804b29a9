package app.ads2;

/**
 * A listener of an ad's lifecycle events, bound into the component's listener sets (LifecycleListener
 * dispatches opened and closed to it; AdListenerBridge is one).
 */
public interface AdLoadListener {
    void onAdOpened();

    void onAdClosed();

    void onAdShown();

    void onAdClicked();

    void onRewardedVideoCompleted();

    void onAppEvent(TypedAdInfo adInfo, String name, String data);
}
