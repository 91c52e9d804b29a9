package app.ads2;

public final class PageLoaderFactory implements Provider3 {
    public final ListenerModule cacheHolder;
    public final Provider4 contextProvider;

    public PageLoaderFactory(ListenerModule cacheHolder, Provider4 contextProvider) {
        this.cacheHolder = cacheHolder;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(contextProvider.get(), Executors2.executor);
    }
}
