package app.ads2;

public final class AppEventSource {
    public final ContextEventDispatcher contextEventDispatcher;

    public AppEventSource(ContextEventDispatcher contextEventDispatcher) {
        this.contextEventDispatcher = contextEventDispatcher;
    }
}
