package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class DeviceSourceHolder implements Provider3 {
    public final Provider4<Executor> executorProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<SdkVersionInfo> sdkVersionInfoProvider;

    public DeviceSourceHolder(Provider4<Executor> executorProvider, Provider4<Context> contextProvider, Provider4<SdkVersionInfo> sdkVersionInfoProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.sdkVersionInfoProvider = sdkVersionInfoProvider;
    }

    @Override
    public final Object get() {
        return new DeviceSourceProvider(executorProvider.get(), contextProvider.get(), sdkVersionInfoProvider.get());
    }
}
