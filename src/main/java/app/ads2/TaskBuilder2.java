/*
 * Submits a callable through a factory built from a stored list of futures and wraps the outcome
 * in a ChainedFuture.
 */
package app.ads2;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaskBuilder2 {
  public final FutureChain source;
  public final Object pool;
  public final List<ExecutableFuture<?>> futures;

  public TaskBuilder2(FutureChain futureChain, Object obj, List futures, MiscUtils miscUtils) {
    source = futureChain;
    this.pool = obj;
    this.futures = futures;
  }

  public final <O> ChainedFuture<O> submit(Callable<O> callable) {
    // The same factory is submitted to twice: an empty callable on the direct executor, then the
    // caller's callable on the source chain's executor; both results go into the ChainedFuture.
    FutureFactory prev = FutureUtils.whenAllSucceed(futures);
    ExecutableFuture prevFut = prev.submit(EmptyCallable.EMPTY_CALLABLE, Executors2.directExecutor);
    FutureChain futureChain = source;
    return new ChainedFuture<>(futureChain, pool, prevFut, futures, prev.submit(callable, futureChain.executor));
  }
}
