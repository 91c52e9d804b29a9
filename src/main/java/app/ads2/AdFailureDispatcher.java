package app.ads2;

import java.util.Set;

public final class AdFailureDispatcher {
    public final AdOpenDispatcher openDispatcher;
    public final Set<Binding<AdFailureListener>> failureListeners;
    public final Object executor;

    public AdFailureDispatcher(AdOpenDispatcher openDispatcher, Set<Binding<AdFailureListener>> failureListeners, Object executor) {
        this.openDispatcher = openDispatcher;
        this.failureListeners = failureListeners;
        this.executor = executor;
    }
}
