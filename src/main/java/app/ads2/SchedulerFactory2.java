/*
 * Assembles an ExecutorBundle on every get: three providers are resolved immediately, while the
 * fourth is passed through DoubleCheckProvider.lazy instead of being resolved at this point.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory2 implements Provider3 {
    public final Provider4<ScheduledExecutorService> executorProvider;
    public final Provider4<ListeningExecutor> configProvider;
    public final Provider4<RemoteSignalsClient> eventProvider;
    public final Provider4<PersistFlagsOwner> clockProvider;

    public SchedulerFactory2(Provider4<ScheduledExecutorService> executor, Provider4<ListeningExecutor> scheduledExecutor, Provider4<RemoteSignalsClient> executorService, Provider4<PersistFlagsOwner> clock) {
        this.executorProvider = executor;
        this.configProvider = scheduledExecutor;
        this.eventProvider = executorService;
        this.clockProvider = clock;
    }

    @Override
    public final Object get() {
        ScheduledExecutorService scheduledExecutorService = this.executorProvider.get();
        ListeningExecutor listeningScheduledExecutorService = this.configProvider.get();
        RemoteSignalsClient executorService = this.eventProvider.get();
        // Nothing is cached here, so each call builds a new bundle and asks the three eager
        // providers again.
        return new ExecutorBundle(scheduledExecutorService, listeningScheduledExecutorService, executorService, DoubleCheckProvider.lazy(this.clockProvider));
    }
}
