package app.ads2;

public final class SessionCache {
    public final ImpressionEventDispatcher get;
    public final AdLifecycleDispatcher get2;
    public final ClickEventDispatcher get3;
    public final SessionStore sessionSets;
    public final Object get4;
    public final OverlayEventDispatcher get5;
    public final AppEventDispatcher get6;
    public final RewardEventDispatcher get7;
    public final AdFailureDispatcher get8;

    public SessionCache(ImpressionEventDispatcher get, AdLifecycleDispatcher get2, ClickEventDispatcher get3, SessionStore sessionSets, Object get4, OverlayEventDispatcher get5, AppEventDispatcher get6, RewardEventDispatcher get7, AdFailureDispatcher get8) {
        this.get = get;
        this.get2 = get2;
        this.get3 = get3;
        this.sessionSets = sessionSets;
        this.get4 = get4;
        this.get5 = get5;
        this.get6 = get6;
        this.get7 = get7;
        this.get8 = get8;
    }
}
