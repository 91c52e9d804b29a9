/*
 * Base for chains of futures that share one executor, one scheduler and one transformer. Each
 * builder method passes this chain and a starting value into a new builder object.
 */
package app.ads2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;


public abstract class FutureChain<E> {
    /**
     * One shared future that is already completed with a null result.
     */
    public static final ExecutableFuture<?> nullFuture = FutureUtils.immediateFuture(null);
    public final ListeningExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final TaskListener<E> transformer;

    public final TaskBuilder startWith(E input) {
        return new TaskBuilder(this, input, null);
    }

    public final <F> ChainedFuture<F> chainFuture(E prev, ExecutableFuture<F> fetcher) {
        // The one future is the list's only element and is also passed twice more, as the fetcher
        // and as the last argument.
        List<ExecutableFuture<F>> futures = Collections.singletonList(fetcher);
        return new ChainedFuture(this, prev, fetcher, futures, fetcher);
    }

    public final TaskBuilder2 combineAll(E pre, ExecutableFuture<?>... futures) {
        // Arrays.asList gives a fixed-size view backed by the varargs array, so the resulting list
        // cannot grow.
        List<ExecutableFuture<?>> futureList = Arrays.asList(futures);
        return new TaskBuilder2(this, pre, futureList, null);
    }

    public FutureChain(ListeningExecutor executor, ScheduledExecutorService scheduler, TaskListener<E> transformer) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.transformer = transformer;
    }
}
