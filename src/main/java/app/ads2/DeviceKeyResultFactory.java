package app.ads2;

import android.content.Context;

public final class DeviceKeyResultFactory implements Provider3 {
    public final Provider4<DeviceKeyStore> deviceKeyStore;
    public final Provider4<Context> clientContextForDeviceKey;
    public final Provider4<ListeningExecutor> executorProvider;

    public DeviceKeyResultFactory(Provider4<DeviceKeyStore> deviceKeyStore, Provider4<Context> clientContextForDeviceKey, Provider4<ListeningExecutor> executorProvider) {
        this.deviceKeyStore = deviceKeyStore;
        this.clientContextForDeviceKey = clientContextForDeviceKey;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The device key result: its type is not declared (raw field)
        throw new UnsupportedOperationException("The device key result is not available");
    }
}
