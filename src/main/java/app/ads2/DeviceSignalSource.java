package app.ads2;

import android.content.Context;
import java.util.Set;

public final class DeviceSignalSource {
    public ListeningExecutor deviceExecutor;
    public Context deviceContext;
    public SingleElementSet deviceSdkVersions;
    public Context clientContextForDevice;
    public Set<String> sdkVersionSet;

    public DeviceSignalSource(ListeningExecutor deviceExecutor, Context deviceContext, SingleElementSet deviceSdkVersions) {
        this.deviceExecutor = deviceExecutor;
        this.deviceContext = deviceContext;
        this.deviceSdkVersions = deviceSdkVersions;
    }

    public DeviceSignalSource(ListeningExecutor deviceExecutor, Context clientContextForDevice, Set<String> sdkVersionSet) {
        this.deviceExecutor = deviceExecutor;
        this.clientContextForDevice = clientContextForDevice;
        this.sdkVersionSet = sdkVersionSet;
    }
}
