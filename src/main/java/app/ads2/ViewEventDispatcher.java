package app.ads2;

public final class ViewEventDispatcher {
    public final ImmutableSet listeners;

    public ViewEventDispatcher(ImmutableSet listeners) {
        this.listeners = listeners;
    }
}
