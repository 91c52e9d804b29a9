package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SessionStateProvider implements Provider3 {
    public final Provider4<Executor> executorProvider;
    public final Provider4<ScheduledExecutorService> scheduledExecutorServiceProvider;
    public final Provider4 provider;

    public SessionStateProvider(Provider4<Executor> executorProvider, Provider4<ScheduledExecutorService> scheduledExecutorServiceProvider, Provider4 provider) {
        this.executorProvider = executorProvider;
        this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The ad client: AdClient is abstract with no implementation for these arguments
        throw new UnsupportedOperationException("The ad client is not available");
    }
}
