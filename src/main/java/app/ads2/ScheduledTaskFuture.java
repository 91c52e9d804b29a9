/*
 * Joins two futures into one scheduled future. The result, listeners and the done and cancelled
 * state come from task, while the delay and ordering come from scheduled.
 */
package app.ads2;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * What a DelegatingScheduledExecutor hands back: the task's own future for the result and the
 * listeners, the scheduler's future for the delay. Cancelling stops both.
 */
public final class ScheduledTaskFuture<V> implements ExecutableFuture<V>, ScheduledFuture<V> {
  public final ExecutableFuture<V> task;
  public final ScheduledFuture<?> scheduled;

  public ScheduledTaskFuture(ExecutableFuture<V> task, ScheduledFuture<?> scheduled) {
    this.task = task;
    this.scheduled = scheduled;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // The scheduler's future is cancelled only when the task's cancel returns true. A task that is
    // already done leaves its scheduled entry untouched.
    boolean cancelled = task.cancel(mayInterruptIfRunning);
    if (cancelled) {
      scheduled.cancel(mayInterruptIfRunning);
    }
    return cancelled;
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    task.addListener(listener, executor);
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    return task.get();
  }

  @Override
  public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return task.get(timeout, unit);
  }

  @Override
  public boolean isCancelled() {
    return task.isCancelled();
  }

  @Override
  public boolean isDone() {
    return task.isDone();
  }

  @Override
  public long getDelay(TimeUnit unit) {
    return scheduled.getDelay(unit);
  }

  @Override
  public int compareTo(Delayed other) {
    // Ordering against other Delayed values uses the scheduled delay, matching getDelay.
    return scheduled.compareTo(other);
  }
}
