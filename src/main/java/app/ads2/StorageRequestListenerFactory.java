package app.ads2;

import java.util.concurrent.Executor;

public final class StorageRequestListenerFactory implements Provider3 {
    public final StorageMonitorFactory storageMonitorFactory;
    public final Provider4 storageRequestExecutor;

    public StorageRequestListenerFactory(StorageMonitorFactory storageMonitorFactory, Provider4 storageRequestExecutor) {
        this.storageMonitorFactory = storageMonitorFactory;
        this.storageRequestExecutor = storageRequestExecutor;
    }

    @Override
    public final Object get() {
        return new Binding<>(storageMonitorFactory, (Executor) storageRequestExecutor.get());
    }
}
