package app.ads2;

public final class EventTargetLoadListenerFactory implements Provider3 {
    public final EmptyStubA cacheStore;
    public final Provider4 eventTargetProvider;

    public EventTargetLoadListenerFactory(EmptyStubA cacheStore, Provider4 eventTargetProvider) {
        this.cacheStore = cacheStore;
        this.eventTargetProvider = eventTargetProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(eventTargetProvider.get(), Executors2.executor);
    }
}
