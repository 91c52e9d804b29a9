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
        // The listener this binding carries is made by a module method the tree does not have
        throw new UnsupportedOperationException("The page loader listener is not available");
    }
}
