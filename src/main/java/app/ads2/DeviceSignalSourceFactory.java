package app.ads2;

import android.content.Context;
import java.util.Set;

public final class DeviceSignalSourceFactory implements Provider3 {
    public final Provider4<ListeningExecutor> deviceExecutor;
    public final Provider4<Context> clientContextForDevice;
    public final Provider4<Set<String>> sdkVersionSet;

    public DeviceSignalSourceFactory(Provider4<ListeningExecutor> deviceExecutor, Provider4<Context> clientContextForDevice, Provider4<Set<String>> sdkVersionSet) {
        this.deviceExecutor = deviceExecutor;
        this.clientContextForDevice = clientContextForDevice;
        this.sdkVersionSet = sdkVersionSet;
    }

    @Override
    public final Object get() {
        return new DeviceSignalSource(deviceExecutor.get(), clientContextForDevice.get(), sdkVersionSet.get());
    }
}
