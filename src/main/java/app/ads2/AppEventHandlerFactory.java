package app.ads2;

import java.util.concurrent.Executor;

public final class AppEventHandlerFactory implements Provider3 {
    public final Provider4<CacheStore> cacheStoreProvider;
    public final Provider4<Executor> executorProvider;

    public AppEventHandlerFactory(Provider4<CacheStore> cacheStoreProvider, Provider4<Executor> executorProvider) {
        this.cacheStoreProvider = cacheStoreProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(cacheStoreProvider.get(), executorProvider.get());
    }
}
