package app.ads2;

import request.PendingRequest;

public final class RouterFactory implements Provider3 {
    public final Provider4<ClickDispatcher> clickDispatcher;
    public final Provider4<SyncDispatcher> synchronizedProvider;
    public final Provider4<CookieProvider> cookieProvider;
    public final Provider4<OverlayDispatcher> overlayDispatcher;
    public final Provider4 sessionTracker;
    public final Provider4 executorProvider;
    public final Provider4<ReportDispatcher> reportDispatcher;
    public final Provider4<SessionStore> sessionStore;
    public final Provider4<PendingRequest> pendingRequest;
    public final Provider4<ContextEventDispatcher> contextEventDispatcher;
    public final Provider4<RequestBuilder> requestBuilder;
    public final Provider4 taskQueueProvider;
    public final Provider4<PolicyDispatcher> policyDispatcher;
    public final Provider4 networkClientProvider;
    public final Provider4 devicePropertiesProvider;
    public final Provider4 staticSettingsProvider;

    public RouterFactory(Provider4<ClickDispatcher> clickDispatcher, Provider4<SyncDispatcher> synchronizedProvider, Provider4<CookieProvider> cookieProvider, Provider4<OverlayDispatcher> overlayDispatcher, Provider4 sessionTracker, Provider4 executorProvider, Provider4<ReportDispatcher> reportDispatcher, Provider4<SessionStore> sessionStore, Provider4<PendingRequest> pendingRequest, Provider4<ContextEventDispatcher> contextEventDispatcher, Provider4<RequestBuilder> requestBuilder, Provider4 taskQueueProvider, Provider4<PolicyDispatcher> policyDispatcher, Provider4 networkClientProvider, Provider4 devicePropertiesProvider, Provider4 staticSettingsProvider) {
        this.clickDispatcher = clickDispatcher;
        this.synchronizedProvider = synchronizedProvider;
        this.cookieProvider = cookieProvider;
        this.overlayDispatcher = overlayDispatcher;
        this.sessionTracker = sessionTracker;
        this.executorProvider = executorProvider;
        this.reportDispatcher = reportDispatcher;
        this.sessionStore = sessionStore;
        this.pendingRequest = pendingRequest;
        this.contextEventDispatcher = contextEventDispatcher;
        this.requestBuilder = requestBuilder;
        this.taskQueueProvider = taskQueueProvider;
        this.policyDispatcher = policyDispatcher;
        this.networkClientProvider = networkClientProvider;
        this.devicePropertiesProvider = devicePropertiesProvider;
        this.staticSettingsProvider = staticSettingsProvider;
    }

    @Override
    public final Object get() {
        return new Router(clickDispatcher.get(), synchronizedProvider.get(), cookieProvider.get(), overlayDispatcher.get(), sessionTracker.get(), executorProvider.get(), reportDispatcher.get(), sessionStore.get(), pendingRequest.get(), contextEventDispatcher.get(), requestBuilder.get(), taskQueueProvider.get(), policyDispatcher.get(), networkClientProvider.get(), devicePropertiesProvider.get(), staticSettingsProvider.get());
    }

    public static RouterFactory create(Provider4<ClickDispatcher> clickDispatcher, Provider4<SyncDispatcher> synchronizedProvider, Provider4<CookieProvider> cookieProvider, Provider4<OverlayDispatcher> overlayDispatcher, Provider4 sessionTracker, Provider4 executorProvider, Provider4<ReportDispatcher> reportDispatcher, Provider4<SessionStore> sessionStore, Provider4<PendingRequest> pendingRequest, Provider4<ContextEventDispatcher> contextEventDispatcher, Provider4<RequestBuilder> requestBuilder, Provider4 taskQueueProvider, Provider4<PolicyDispatcher> policyDispatcher, Provider4 networkClientProvider, Provider4 devicePropertiesProvider, Provider4 staticSettingsProvider) {
        return new RouterFactory(clickDispatcher, synchronizedProvider, cookieProvider, overlayDispatcher, sessionTracker, executorProvider, reportDispatcher, sessionStore, pendingRequest, contextEventDispatcher, requestBuilder, taskQueueProvider, policyDispatcher, networkClientProvider, devicePropertiesProvider, staticSettingsProvider);
    }
}
