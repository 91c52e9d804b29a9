package app.ads2;

public final class OverlayCallbacksFactory implements Provider3 {
    public final ListenerModule pageStore;
    public final Provider4<LifecycleListener> pageCallbacks;

    public OverlayCallbacksFactory(ListenerModule pageStore, Provider4<LifecycleListener> pageCallbacks) {
        this.pageStore = pageStore;
        this.pageCallbacks = pageCallbacks;
    }

    @Override
    public final Object get() {
        return new Binding<>(pageCallbacks.get(), Executors2.executor);
    }
}
