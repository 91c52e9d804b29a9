package app.ads2;

public final class AppEventSourceFactory {
    public final Provider4<ContextEventDispatcher> contextEventDispatcher;

    public AppEventSourceFactory(Provider4<ContextEventDispatcher> contextEventDispatcher) {
        this.contextEventDispatcher = contextEventDispatcher;
    }
}
