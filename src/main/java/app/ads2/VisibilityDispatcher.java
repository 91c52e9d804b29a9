package app.ads2;

import java.util.Set;

public final class VisibilityDispatcher {
    public final ClosedDispatcher closedDispatcher;
    public final Set<Binding<VisibilityListener>> visibilityListenerSet;
    public final Object executor;

    public VisibilityDispatcher(ClosedDispatcher closedDispatcher, Set<Binding<VisibilityListener>> visibilityListenerSet, Object executor) {
        this.closedDispatcher = closedDispatcher;
        this.visibilityListenerSet = visibilityListenerSet;
        this.executor = executor;
    }
}
