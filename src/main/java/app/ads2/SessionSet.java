package app.ads2;

public final class SessionSet {
    public final ImmutableSet lifecycleListeners;

    public SessionSet(ImmutableSet lifecycleListeners) {
        this.lifecycleListeners = lifecycleListeners;
    }
}
