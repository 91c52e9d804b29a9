/*
 * Provides a listening executor built on a pool created with size 1 and the default thread
 * factory. If the pool already implements ListeningExecutor it is returned as is; otherwise it is
 * wrapped so listeners can be attached.
 */
package app.ads2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;


public final class ListeningExecutorFactory implements Provider3 {
    @Override
    public Object get() {
        var executorService = ExecutorServices.provider.newThreadPool(1, Executors.defaultThreadFactory());

        // Wrap the executor unless it already is a ListeningExecutor.
        ListeningExecutor listeningExecutor;
        // A scheduled service gets the scheduled wrapper so its scheduling methods stay usable.
        // Any other service gets the plain delegating wrapper.
        if (executorService instanceof ListeningExecutor) {
            listeningExecutor = (ListeningExecutor) executorService;
        } else if (executorService instanceof ScheduledExecutorService) {
            listeningExecutor = new DelegatingScheduledExecutor((ScheduledExecutorService) executorService);
        } else {
            listeningExecutor = new DelegatingExecutorService(executorService);
        }

        Preconditions.checkNotNull(listeningExecutor,
                "Cannot return null from a non-@Nullable @Provides method");
        return listeningExecutor;
    }
}
