/*
 * Starts new chained futures in the given pipeline under the given owner. Every new chain gets
 * FutureChain.nullFuture and an empty list. A task can start from an existing future, from a
 * callable submitted to an executor, or from a throwing runnable adapted into a callable.
 */
package app.ads2;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class TaskBuilder {
    public final FutureChain pipeline;
    public final Object owner;

    public TaskBuilder(FutureChain pipeline, Object owner, ChainToken token) {
        this.pipeline = pipeline;
        this.owner = owner;
    }

    public final <O> ChainedFuture<O> newTaskFromFuture(ExecutableFuture<O> future) {
        return new ChainedFuture<>(this.pipeline, this.owner, FutureChain.nullFuture, Collections.emptyList(), future);
    }

    public final ChainedFuture<?> newTaskFromRequest(ThrowingRunnable2 runnable, ListeningExecutor executor) {
        // The runnable is adapted to a callable and takes the same path as newTaskFromCallable.
        return newTaskFromCallable(new ThrowingRunnableAdapter(runnable), executor);
    }

    public final <O> ChainedFuture<O> newTaskFromCallable(Callable<O> callable, ListeningExecutor executor) {
        // The callable is submitted right away, so it may begin running before the returned future
        // is chained any further.
        return new ChainedFuture<>(this.pipeline, this.owner, FutureChain.nullFuture, Collections.emptyList(), executor.submitCallable(callable));
    }
}
