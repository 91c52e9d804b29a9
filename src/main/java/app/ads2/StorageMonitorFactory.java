package app.ads2;

import android.content.Context;

public final class StorageMonitorFactory {
    public final Provider4<Context> clientContextForStorageMonitor;
    public final Provider4<StorageStats> storageStatsForMonitor;

    public StorageMonitorFactory(Provider4<Context> clientContextForStorageMonitor, Provider4<StorageStats> storageStatsForMonitor) {
        this.clientContextForStorageMonitor = clientContextForStorageMonitor;
        this.storageStatsForMonitor = storageStatsForMonitor;
    }
}
