/*
 * Groups a scheduler, a listening executor, a remote signals client and a provider of persisted
 * flags into one immutable holder, so they can be passed around together.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorBundle {
    public final ScheduledExecutorService scheduler;
    public final ListeningExecutor executor;
    public final RemoteSignalsClient config;
    public final Provider4<PersistFlagsOwner> provider;
    public ExecutorBundle(ScheduledExecutorService schedulerIn, ListeningExecutor executorIn, RemoteSignalsClient clientIn, Provider4<PersistFlagsOwner> pIn) {
        scheduler = schedulerIn;
        executor = executorIn;
        config = clientIn;
        provider = pIn;
    }
}
