/*
 * Creates a new EventExecutor on each get call, wrapping whatever executor the injected provider
 * supplies at that moment.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class EventExecutorProvider implements Provider3 {
    public final Provider4<Executor> executorProvider;

    public EventExecutorProvider(Provider4<Executor> providerExecutor) {
        executorProvider = providerExecutor;
    }

    @Override
    public final Object get() {
        return new EventExecutor(executorProvider.get());
    }
}
