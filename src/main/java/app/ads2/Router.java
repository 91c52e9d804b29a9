package app.ads2;

import request.PendingRequest;

public final class Router {
    public final ClickDispatcher clickDispatcher;
    public final SyncDispatcher synchronizedValue;
    public final CookieProvider cookie;
    public final OverlayDispatcher overlayDispatcher;
    public final Object sessionTracker;
    public final Object executor;
    public final ReportDispatcher reportDispatcher;
    public final SessionStore sessionStore;
    public final PendingRequest pendingRequest;
    public final ContextEventDispatcher contextEventDispatcher;
    public final RequestBuilder requestBuilder;
    public final Object taskQueue;
    public final PolicyDispatcher policyDispatcher;
    public final Object networkClient;
    public final Object deviceProperties;
    public final Object staticSettings;

    public Router(ClickDispatcher clickDispatcher, SyncDispatcher synchronizedValue, CookieProvider cookie, OverlayDispatcher overlayDispatcher, Object sessionTracker, Object executor, ReportDispatcher reportDispatcher, SessionStore sessionStore, PendingRequest pendingRequest, ContextEventDispatcher contextEventDispatcher, RequestBuilder requestBuilder, Object taskQueue, PolicyDispatcher policyDispatcher, Object networkClient, Object deviceProperties, Object staticSettings) {
        this.clickDispatcher = clickDispatcher;
        this.synchronizedValue = synchronizedValue;
        this.cookie = cookie;
        this.overlayDispatcher = overlayDispatcher;
        this.sessionTracker = sessionTracker;
        this.executor = executor;
        this.reportDispatcher = reportDispatcher;
        this.sessionStore = sessionStore;
        this.pendingRequest = pendingRequest;
        this.contextEventDispatcher = contextEventDispatcher;
        this.requestBuilder = requestBuilder;
        this.taskQueue = taskQueue;
        this.policyDispatcher = policyDispatcher;
        this.networkClient = networkClient;
        this.deviceProperties = deviceProperties;
        this.staticSettings = staticSettings;
    }
}
