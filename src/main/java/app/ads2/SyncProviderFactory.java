package app.ads2;
import app.runtime.UrlNavigator;

import java.util.concurrent.Executor;

public final class SyncProviderFactory implements Provider3 {
    public final Provider4<TeardownListenerSet> teardownListeners;
    public final Provider4<ContributionInfo> retry;
    public final Provider4 sessionSignals;
    public final Provider4<LifecycleDispatcher> responseWrapper;
    public final Provider4 requestData;
    public final Provider4<Executor> executor;
    public final Provider4<ViewVisibilityTracker> eventHandler;
    public final Provider4<ResponseCache> requestDispatcher;
    public final Provider4<UrlNavigator> eventSink;
    public final Provider4<ContextEventDispatcher> presenter;
    public final Provider4<EventProvider> eventProvider;
    public final Provider4 importSource;
    public final Provider4<ActiveViewTracker> syncDispatcher;
    public final Provider4 versionProvider;
    public final Provider4 clockSource;
    public final Provider4 storageHolder;

    public SyncProviderFactory(Provider4<TeardownListenerSet> teardownListeners, Provider4<ContributionInfo> retry, Provider4 sessionSignals, Provider4<LifecycleDispatcher> responseWrapper, Provider4 requestData, Provider4<Executor> executor, Provider4<ViewVisibilityTracker> eventHandler, Provider4<ResponseCache> requestDispatcher, Provider4<UrlNavigator> eventSink, Provider4<ContextEventDispatcher> presenter, Provider4<EventProvider> eventProvider, Provider4 importSource, Provider4<ActiveViewTracker> syncDispatcher, Provider4 versionProvider, Provider4 clockSource, Provider4 storageHolder) {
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
        this.eventProvider = eventProvider;
        this.importSource = importSource;
        this.syncDispatcher = syncDispatcher;
        this.versionProvider = versionProvider;
        this.clockSource = clockSource;
        this.storageHolder = storageHolder;
    }

    @Override
    public final Object get() {
        return new SyncProvider(teardownListeners.get(), retry.get(), sessionSignals.get(), responseWrapper.get(), requestData.get(), executor.get(), eventHandler.get(), requestDispatcher.get(), eventSink.get(), presenter.get(), eventProvider.get(), importSource.get(), syncDispatcher.get(), versionProvider.get(), clockSource.get(), storageHolder.get());
    }

    public static SyncProviderFactory create(Provider4<TeardownListenerSet> teardownListeners, Provider4<ContributionInfo> retry, Provider4 sessionSignals, Provider4<LifecycleDispatcher> responseWrapper, Provider4 requestData, Provider4<Executor> executor, Provider4<ViewVisibilityTracker> eventHandler, Provider4<ResponseCache> requestDispatcher, Provider4<UrlNavigator> eventSink, Provider4<ContextEventDispatcher> presenter, Provider4<EventProvider> eventProvider, Provider4 importSource, Provider4<ActiveViewTracker> syncDispatcher, Provider4 versionProvider, Provider4 clockSource, Provider4 storageHolder) {
        return new SyncProviderFactory(teardownListeners, retry, sessionSignals, responseWrapper, requestData, executor, eventHandler, requestDispatcher, eventSink, presenter, eventProvider, importSource, syncDispatcher, versionProvider, clockSource, storageHolder);
    }
}
