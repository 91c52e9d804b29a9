package app.ads2;

public final class LifecycleEvent {
    public final AdUnitInfo adUnitInfo;
    public final AdRequestInfo requestInfo;
    public final ContextEventDispatcher contextEventDispatcher;
    public final SessionStore sessionStore;
    public final Object adTracker;
    public final AdRequestSummary requestSummary;
    public final AdEventHub eventHub;

    public LifecycleEvent(AdUnitInfo adUnitInfo, AdRequestInfo requestInfo, ContextEventDispatcher contextEventDispatcher, SessionStore sessionStore, Object adTracker, AdRequestSummary requestSummary, AdEventHub eventHub) {
        this.adUnitInfo = adUnitInfo;
        this.requestInfo = requestInfo;
        this.contextEventDispatcher = contextEventDispatcher;
        this.sessionStore = sessionStore;
        this.adTracker = adTracker;
        this.requestSummary = requestSummary;
        this.eventHub = eventHub;
    }
}
