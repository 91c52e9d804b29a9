package app.ads2;

import android.content.Context;

public final class StorageMonitorFactory implements Provider3 {
    public final Provider4<Context> clientContextForStorageMonitor;
    public final Provider4<StorageStats> storageStatsForMonitor;

    public StorageMonitorFactory(Provider4<Context> clientContextForStorageMonitor, Provider4<StorageStats> storageStatsForMonitor) {
        this.clientContextForStorageMonitor = clientContextForStorageMonitor;
        this.storageStatsForMonitor = storageStatsForMonitor;
    }

    @Override
    public final Object get() {
        // The storage monitor: no class in the tree watches storage from a context and StorageStats
        throw new UnsupportedOperationException("The storage monitor is not available");
    }
}
