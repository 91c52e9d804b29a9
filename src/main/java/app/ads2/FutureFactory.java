/*
 * Keeps a fixed list of futures plus a boolean flag and, on each submit, builds a new
 * CombinedFuture from them together with the caller's executor and callable.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class FutureFactory <V> {
    public final boolean useCache;
    public final ImmutableList<ExecutableFuture<? extends V>> futures;
    public FutureFactory(boolean success, ImmutableList futureList2, EmptyRunnable audioMetadata) {
        useCache = success;
        futures = futureList2;
    }

    public final <C> ExecutableFuture<C> submit(Callable<C> callable, Executor executor) {
        return new CombinedFuture<C>(this.futures, this.useCache, executor, callable);
    }
}
