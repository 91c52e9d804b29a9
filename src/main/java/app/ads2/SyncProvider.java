package app.ads2;
import app.runtime.UrlNavigator;

import java.util.concurrent.Executor;

public final class SyncProvider {
    public final TeardownListenerSet teardownListeners;
    public final ContributionInfo retry;
    public final Object sessionSignals;
    public final LifecycleDispatcher responseWrapper;
    public final Object requestData;
    public final Executor executor;
    public final ViewVisibilityTracker eventHandler;
    public final ResponseCache requestDispatcher;
    public final UrlNavigator eventSink;
    public final ContextEventDispatcher presenter;
    public final EventProvider event;
    public final Object importSource;
    public final ActiveViewTracker syncDispatcher;
    public final Object version;
    public final Object clockSource;
    public final Object storageHolder;

    public SyncProvider(TeardownListenerSet teardownListeners, ContributionInfo retry, Object sessionSignals, LifecycleDispatcher responseWrapper, Object requestData, Executor executor, ViewVisibilityTracker eventHandler, ResponseCache requestDispatcher, UrlNavigator eventSink, ContextEventDispatcher presenter, EventProvider event, Object importSource, ActiveViewTracker syncDispatcher, Object version, Object clockSource, Object storageHolder) {
        this.teardownListeners = teardownListeners;
        this.retry = retry;
        this.sessionSignals = sessionSignals;
        this.responseWrapper = responseWrapper;
        this.requestData = requestData;
        this.executor = executor;
        this.eventHandler = eventHandler;
        this.requestDispatcher = requestDispatcher;
        this.eventSink = eventSink;
        this.presenter = presenter;
        this.event = event;
        this.importSource = importSource;
        this.syncDispatcher = syncDispatcher;
        this.version = version;
        this.clockSource = clockSource;
        this.storageHolder = storageHolder;
    }
}
