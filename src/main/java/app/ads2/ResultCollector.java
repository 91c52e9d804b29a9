package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A future over several input futures: each input's value is kept at its index; once all are done
 * this future is completed with the list of values (handleAllCompleted). With allMustSucceed the
 * first failure fails it at once; a cancelled input cancels it.
 */
public abstract class ResultCollector<I, O> extends TimedFuture<O> {
  public ImmutableCollection<? extends ExecutableFuture<? extends I>> currentFuture;
  public final boolean allMustSucceed;
  private final Object[] values;
  private final AtomicInteger remaining;

  public ResultCollector(ImmutableCollection<? extends ExecutableFuture<? extends I>> futures) {
    this(futures, true);
  }

  public ResultCollector(ImmutableCollection<? extends ExecutableFuture<? extends I>> futures, boolean allMustSucceed) {
    this.currentFuture = futures;
    this.allMustSucceed = allMustSucceed;
    this.values = new Object[futures.size()];
    this.remaining = new AtomicInteger(futures.size());
  }

  /** Starts listening to the inputs; called once by the subclass's constructor. */
  public final void init() {
    ImmutableCollection<? extends ExecutableFuture<? extends I>> futures = currentFuture;
    if (futures.isEmpty()) {
      handleAllCompleted();
      return;
    }
    int index = 0;
    for (ExecutableFuture<? extends I> future : futures) {
      future.addListener(new TaskCompletionRunnable(this, future, index++), Executors2.directExecutor);
    }
  }

  public final void completeTask(int index, Future<? extends I> future) {
    try {
      values[index] = FutureUtils.getDone(future);
    } catch (ExecutionException e) {
      if (allMustSucceed) {
        setException(e.getCause());
      }
    } catch (Throwable t) {
      if (allMustSucceed) {
        setException(t);
      }
    }
  }

  /** Counts one input done; the last one completes the collector. */
  public static void releaseTask(ResultCollector<?, ?> collector, Object unused) {
    if (collector.remaining.decrementAndGet() == 0) {
      collector.currentFuture = null;
      collector.handleAllCompleted();
    }
  }

  /** All inputs are done (and none cancelled): the list of their values completes this future. */
  protected void handleAllCompleted() {
    if (isDone()) {
      return;
    }
    List<Object> list = new ArrayList<>(values.length);
    Collections.addAll(list, values);
    set((O) Collections.unmodifiableList(list));
  }

  @Override
  public void afterDone() {
    ImmutableCollection<? extends ExecutableFuture<? extends I>> futures = currentFuture;
    currentFuture = null;
    if (futures != null && isCancelled()) {
      boolean interrupt = wasInterrupted();
      for (ExecutableFuture<? extends I> future : futures) {
        future.cancel(interrupt);
      }
    }
  }
}
