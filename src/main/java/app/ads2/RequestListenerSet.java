package app.ads2;

public final class RequestListenerSet {
    public final ImmutableSet listeners;

    public RequestListenerSet(ImmutableSet listeners) {
        this.listeners = listeners;
    }
}
