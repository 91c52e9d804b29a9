package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class DeviceSourceProvider {
    public final Executor executor;
    public final Context context;
    public final SdkVersionInfo sdkVersionInfo;

    public DeviceSourceProvider(Executor executor, Context context, SdkVersionInfo sdkVersionInfo) {
        this.executor = executor;
        this.context = context;
        this.sdkVersionInfo = sdkVersionInfo;
    }
}
