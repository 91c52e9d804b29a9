package app.ads2;

import java.util.concurrent.Executor;

public final class CaptionStateProvider implements Provider3 {
    public final Provider4<CacheStore> cacheStoreProvider;
    public final Provider4<Executor> executorProvider;

    public CaptionStateProvider(Provider4<CacheStore> cacheStoreProvider, Provider4<Executor> executorProvider) {
        this.cacheStoreProvider = cacheStoreProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(cacheStoreProvider.get(), executorProvider.get());
    }
}
