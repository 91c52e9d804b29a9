/*
 * Builds a new ExecutorScheduler on every get from the current executor and the ErrorLogEntry
 * supplied by the second provider. Nothing is cached, so each call yields a distinct scheduler.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class SchedulerProvider implements Provider3 {
    public final Provider4<Executor> executorProvider;
    public final Provider4<ErrorLogEntry> clockProvider;

    public SchedulerProvider(Provider4<Executor> executorProvider, Provider4<ErrorLogEntry> clockProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new ExecutorScheduler(this.executorProvider.get(), this.clockProvider.get());
    }
}
