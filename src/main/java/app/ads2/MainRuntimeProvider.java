package app.ads2;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public final class MainRuntimeProvider implements Provider3 {
    public final Provider4 sharedInstances2;
    public final Provider4<Context> contextHolder;
    public final Provider4<ScheduledExecutorService> scheduledExecutor;
    public final Provider4 executorProvider;

    public MainRuntimeProvider(Provider4 sharedInstances2, Provider4<Context> contextHolder, Provider4<ScheduledExecutorService> scheduledExecutor, Provider4 executorProvider) {
        this.sharedInstances2 = sharedInstances2;
        this.contextHolder = contextHolder;
        this.scheduledExecutor = scheduledExecutor;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The main runtime: its type is not declared (raw field)
        throw new UnsupportedOperationException("The main runtime is not available");
    }
}
