package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceImplFactory implements Provider3 {
    public final Provider4<Clock> clockProvider;
    public final Provider4<Context> contextHolder;
    public final Provider4<ConfigStore> configStore;
    public final Provider4<SdkVersionInfo> sdkVersionInfo;
    public final Provider4<OptionalValue<NativeJavascriptExecutor>> optionalEngine;
    public final Provider4<Executor> executorProvider;
    public final Provider4<ScheduledExecutorService> scheduledExecutor;

    public ServiceImplFactory(Provider4<Clock> clockProvider, Provider4<Context> contextHolder, Provider4<ConfigStore> configStore, Provider4<SdkVersionInfo> sdkVersionInfo, Provider4<OptionalValue<NativeJavascriptExecutor>> optionalEngine, Provider4<Executor> executorProvider, Provider4<ScheduledExecutorService> scheduledExecutor) {
        this.clockProvider = clockProvider;
        this.contextHolder = contextHolder;
        this.configStore = configStore;
        this.sdkVersionInfo = sdkVersionInfo;
        this.optionalEngine = optionalEngine;
        this.executorProvider = executorProvider;
        this.scheduledExecutor = scheduledExecutor;
    }

    @Override
    public final Object get() {
        // The service's class is not written yet
        throw new UnsupportedOperationException("The service is not available");
    }
}
