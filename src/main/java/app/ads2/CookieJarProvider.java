package app.ads2;

public final class CookieJarProvider implements Provider3 {
    public final ListenerModule memoryCache;
    public final Provider4<LifecycleListener> sessionHandle;

    public CookieJarProvider(ListenerModule memoryCache, Provider4<LifecycleListener> sessionHandle) {
        this.memoryCache = memoryCache;
        this.sessionHandle = sessionHandle;
    }

    @Override
    public final Object get() {
        return new Binding<>(sessionHandle.get(), Executors2.executor);
    }
}
