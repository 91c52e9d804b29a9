package app.ads2;

public final class LifecycleEventFactory implements Provider3 {
    public final Provider4<AdUnitInfo> adUnitInfoProvider;
    public final Provider4<AdRequestInfo> requestInfoProvider;
    public final Provider4<ContextEventDispatcher> contextEventDispatcherProvider;
    public final Provider4<SessionStore> sessionStoreProvider;
    public final Provider4 adTrackerProvider;
    public final Provider4<AdRequestSummary> requestSummaryProvider;
    public final Provider4<AdEventHub> eventHubProvider;

    public LifecycleEventFactory(Provider4<AdUnitInfo> adUnitInfoProvider, Provider4<AdRequestInfo> requestInfoProvider, Provider4<ContextEventDispatcher> contextEventDispatcherProvider, Provider4<SessionStore> sessionStoreProvider, Provider4 adTrackerProvider, Provider4<AdRequestSummary> requestSummaryProvider, Provider4<AdEventHub> eventHubProvider) {
        this.adUnitInfoProvider = adUnitInfoProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.contextEventDispatcherProvider = contextEventDispatcherProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.adTrackerProvider = adTrackerProvider;
        this.requestSummaryProvider = requestSummaryProvider;
        this.eventHubProvider = eventHubProvider;
    }

    @Override
    public final Object get() {
        return new LifecycleEvent(adUnitInfoProvider.get(), requestInfoProvider.get(), contextEventDispatcherProvider.get(), sessionStoreProvider.get(), adTrackerProvider.get(), requestSummaryProvider.get(), eventHubProvider.get());
    }

    public static LifecycleEventFactory create(Provider4<AdUnitInfo> adUnitInfoProvider, Provider4<AdRequestInfo> requestInfoProvider, Provider4<ContextEventDispatcher> contextEventDispatcherProvider, Provider4<SessionStore> sessionStoreProvider, Provider4 adTrackerProvider, Provider4<AdRequestSummary> requestSummaryProvider, Provider4<AdEventHub> eventHubProvider) {
        return new LifecycleEventFactory(adUnitInfoProvider, requestInfoProvider, contextEventDispatcherProvider, sessionStoreProvider, adTrackerProvider, requestSummaryProvider, eventHubProvider);
    }
}
