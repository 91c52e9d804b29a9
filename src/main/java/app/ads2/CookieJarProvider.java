package app.ads2;

import java.util.concurrent.Executor;

public final class CookieJarProvider implements Provider3 {
    public final ListenerModule memoryCache;
    public final Provider4<LifecycleListener> sessionHandle;

    public CookieJarProvider(ListenerModule memoryCache, Provider4<LifecycleListener> sessionHandle) {
        this.memoryCache = memoryCache;
        this.sessionHandle = sessionHandle;
    }

    @Override
    public final Object get() {
        return new Binding((T) memoryCache, (Executor) sessionHandle.get());
    }
}
