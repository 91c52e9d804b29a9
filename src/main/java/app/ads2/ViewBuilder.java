/*
 * Collects the parts of an AdComponent through chained setters and then builds it from the stored
 * dependency graph, the collected values and newly created helper objects.
 */
package app.ads2;

public final class ViewBuilder implements BuilderContract {
    public final DependencyGraph environment;

    /**
     * config and viewState have no setter here and must be assigned directly before build, which
     * checks both.
     */
    public ListenerSet2 config;
    public RequestContext viewState;
    public LinkEvent dataSource;
    public EmptyMarker3 pageTracker;
    public EventSink eventSink;

    public ViewBuilder(DependencyGraph dependencyGraph, Component component) {
        this.environment = dependencyGraph;
    }

    @Override
    public final BuilderContract setEventSink(EventSink _eventSink) {
        this.eventSink = _eventSink;
        return this;
    }

    @Override
    public final BuilderContract setDataSource(LinkEvent _dataSource) {
        this.dataSource = _dataSource;
        return this;
    }

    @Override
    public final BuilderContract setPageTracker(EmptyMarker3 _pageTracker) {
        this.pageTracker = _pageTracker;
        return this;
    }

    @Override
    public final Object build() {
        // Only config and viewState are checked; dataSource, pageTracker and eventSink may still
        // be null and are passed on as they are, along with the final null argument.
        Preconditions.AdLogger.checkNotNull(config, ListenerSet2.class);
        Preconditions.AdLogger.checkNotNull(viewState, RequestContext.class);
        return new AdComponent(
                ViewBuilder.this.environment,
                new ModuleStub(), new Markers(),
                new Placeholder5(),
                new SubscriberUtil(),
                config, viewState,
                new StateHolder(),
                dataSource, pageTracker, eventSink, null);
    }
}
