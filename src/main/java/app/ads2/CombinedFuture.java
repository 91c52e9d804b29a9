/*
 * Completes this future with the result of a callable that runs on the given executor once all
 * input futures finish. If any step fails, the future fails instead.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Once all input futures are done, runs the callable on the executor; its result completes this future. */
public final class CombinedFuture<C> extends ResultCollector<Object, C> {
  public final Executor executor;
  public final Callable<C> callable;

  public CombinedFuture(ImmutableCollection<? extends ExecutableFuture<?>> futures, boolean allMustSucceed, Executor executor, Callable<C> callable) {
    super((ImmutableCollection) futures, allMustSucceed);
    this.executor = executor;
    this.callable = callable;
    // Runs after executor and callable are assigned, since handleAllCompleted reads both.
    init();
  }

  @Override
  protected void handleAllCompleted() {
    if (isDone()) {
      return;
    }
    try {
      executor.execute(() -> {
        // Checked again on the executor thread, since the future may complete between scheduling
        // and running.
        if (isDone()) {
          return;
        }
        try {
          set(callable.call());
        } catch (Throwable t) {
          // Any throwable from the callable, checked or not, fails this future instead of reaching
          // the executor.
          setException(t);
        }
      });
    } catch (RejectedExecutionException e) {
      // An executor that refuses the task fails this future with the rejection.
      setException(e);
    }
  }
}
