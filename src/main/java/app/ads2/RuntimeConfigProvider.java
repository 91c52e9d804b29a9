package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class RuntimeConfigProvider implements Provider3 {
    public final Provider4<Executor> executorProvider;
    public final Provider4<ScheduledExecutorService> scheduledExecutor;
    public final Provider4 signalsHelper;

    public RuntimeConfigProvider(Provider4<Executor> executorProvider, Provider4<ScheduledExecutorService> scheduledExecutor, Provider4 signalsHelper) {
        this.executorProvider = executorProvider;
        this.scheduledExecutor = scheduledExecutor;
        this.signalsHelper = signalsHelper;
    }

    @Override
    public final Object get() {
        // The runtime configuration: its type is not declared (raw field)
        throw new UnsupportedOperationException("The runtime configuration is not available");
    }
}
