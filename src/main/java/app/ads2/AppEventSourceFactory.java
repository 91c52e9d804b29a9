package app.ads2;

public final class AppEventSourceFactory implements Provider3 {
    public final Provider4<ContextEventDispatcher> contextEventDispatcher;

    public AppEventSourceFactory(Provider4<ContextEventDispatcher> contextEventDispatcher) {
        this.contextEventDispatcher = contextEventDispatcher;
    }

    @Override
    public final Object get() {
        return new AppEventSource(contextEventDispatcher.get());
    }
}
