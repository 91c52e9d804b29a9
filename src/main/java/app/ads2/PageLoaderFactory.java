package app.ads2;

public final class PageLoaderFactory {
    public final ListenerModule cacheHolder;
    public final Provider4 contextProvider;

    public PageLoaderFactory(ListenerModule cacheHolder, Provider4 contextProvider) {
        this.cacheHolder = cacheHolder;
        this.contextProvider = contextProvider;
    }
}
