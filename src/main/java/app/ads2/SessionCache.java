package app.ads2;

public final class SessionCache {
    public final ImpressionEventDispatcher impressionEventDispatcher;
    public final AdLifecycleDispatcher adLifecycleDispatcher;
    public final ClickEventDispatcher clickEventDispatcher;
    public final SessionStore sessionSets;
    public final Object value;
    public final OverlayEventDispatcher overlayEventDispatcher;
    public final AppEventDispatcher appEventDispatcher;
    public final RewardEventDispatcher rewardEventDispatcher;
    public final AdFailureDispatcher adFailureDispatcher;

    public SessionCache(ImpressionEventDispatcher impressionEventDispatcher, AdLifecycleDispatcher adLifecycleDispatcher, ClickEventDispatcher clickEventDispatcher, SessionStore sessionSets, Object value, OverlayEventDispatcher overlayEventDispatcher, AppEventDispatcher appEventDispatcher, RewardEventDispatcher rewardEventDispatcher, AdFailureDispatcher adFailureDispatcher) {
        this.impressionEventDispatcher = impressionEventDispatcher;
        this.adLifecycleDispatcher = adLifecycleDispatcher;
        this.clickEventDispatcher = clickEventDispatcher;
        this.sessionSets = sessionSets;
        this.value = value;
        this.overlayEventDispatcher = overlayEventDispatcher;
        this.appEventDispatcher = appEventDispatcher;
        this.rewardEventDispatcher = rewardEventDispatcher;
        this.adFailureDispatcher = adFailureDispatcher;
    }
}
