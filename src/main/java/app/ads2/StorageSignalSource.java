package app.ads2;

import android.content.Context;

public final class StorageSignalSource {
    public final StorageStats storageStats;
    public final ListeningExecutor storageExecutor;
    public final Context storageContext;

    public StorageSignalSource(StorageStats storageStats, ListeningExecutor storageExecutor, Context storageContext) {
        this.storageStats = storageStats;
        this.storageExecutor = storageExecutor;
        this.storageContext = storageContext;
    }
}
