package app.ads2;

public final class PageSetFactory implements Provider3 {
    public final LifecycleModule eventBus;
    public final Provider4<LifecycleAdHandler> lifecycleAdHandlerProvider;

    public PageSetFactory(LifecycleModule eventBus, Provider4<LifecycleAdHandler> lifecycleAdHandlerProvider) {
        this.eventBus = eventBus;
        this.lifecycleAdHandlerProvider = lifecycleAdHandlerProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(lifecycleAdHandlerProvider.get(), Executors2.executor);
    }
}
