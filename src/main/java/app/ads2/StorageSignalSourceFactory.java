package app.ads2;

import android.content.Context;

public final class StorageSignalSourceFactory implements Provider3 {
    public final Provider4<StorageStats> storageStats;
    public final Provider4<ListeningExecutor> executorProvider;
    public final Provider4<Context> clientContextForStorage;

    public StorageSignalSourceFactory(Provider4<StorageStats> storageStats, Provider4<ListeningExecutor> executorProvider, Provider4<Context> clientContextForStorage) {
        this.storageStats = storageStats;
        this.executorProvider = executorProvider;
        this.clientContextForStorage = clientContextForStorage;
    }

    @Override
    public final Object get() {
        return new StorageSignalSource(storageStats.get(), executorProvider.get(), clientContextForStorage.get());
    }
}
