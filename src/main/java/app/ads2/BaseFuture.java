package app.ads2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The core of the SDK's futures: completed once with a value, a failure or a cancellation (or
 * bound to another future by setFuture), it wakes the waiting threads and runs each listener once
 * on its executor.
 */
public abstract class BaseFuture<V> extends FutureBase implements ExecutableFuture<V> {

  private static final Logger log = Logger.getLogger(BaseFuture.class.getName());
  private static final Object NULL = new Object();

  /** null while pending; then NULL, the value, a Failure, a Cancellation, or a SetFuture while bound. */
  volatile Object value;
  private List<Object[]> listeners = new ArrayList<>();

  /** Marks a cancelled future; wasInterrupted is cancel's mayInterruptIfRunning. */
  public static final class Cancellation {
    final boolean wasInterrupted;
    final Throwable cause;

    Cancellation(boolean wasInterrupted, Throwable cause) {
      this.wasInterrupted = wasInterrupted;
      this.cause = cause;
    }
  }

  private static final class Failure {
    final Throwable exception;

    Failure(Throwable exception) {
      this.exception = exception;
    }
  }

  /** This future takes the result of another one when that completes. */
  private static final class SetFuture implements Runnable {
    final BaseFuture<?> owner;
    final ExecutableFuture<?> future;

    SetFuture(BaseFuture<?> owner, ExecutableFuture<?> future) {
      this.owner = owner;
      this.future = future;
    }

    @Override
    public void run() {
      owner.completeFrom(this, future);
    }
  }

  /** A future whose methods are those of BaseFuture, so others may read its state directly. */
  public abstract static class Trusted<V> extends BaseFuture<V> implements FutureBase.Internal<V> {}

  @Override
  public boolean isDone() {
    Object v = value;
    return v != null && !(v instanceof SetFuture);
  }

  @Override
  public boolean isCancelled() {
    return value instanceof Cancellation;
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    synchronized (this) {
      while (!isDone()) {
        wait();
      }
    }
    return getDoneValue(value);
  }

  @Override
  public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    synchronized (this) {
      while (!isDone()) {
        long left = deadline - System.nanoTime();
        if (left <= 0) {
          throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
        }
        TimeUnit.NANOSECONDS.timedWait(this, left);
      }
    }
    return getDoneValue(value);
  }

  @SuppressWarnings("unchecked")
  private V getDoneValue(Object v) throws ExecutionException {
    if (v instanceof Cancellation) {
      CancellationException e = new CancellationException("Task was cancelled.");
      e.initCause(((Cancellation) v).cause);
      throw e;
    }
    if (v instanceof Failure) {
      throw new ExecutionException(((Failure) v).exception);
    }
    return v == NULL ? null : (V) v;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    Object v;
    synchronized (this) {
      v = value;
      if (v != null && !(v instanceof SetFuture)) {
        return false;
      }
      value = new Cancellation(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."));
    }
    if (mayInterruptIfRunning) {
      interruptTask();
    }
    if (v instanceof SetFuture) {
      ((SetFuture) v).future.cancel(mayInterruptIfRunning);
    }
    complete();
    return true;
  }

  /** Called on cancel(true) before the listeners run; tasks interrupt their thread here. */
  protected void interruptTask() {}

  /** True if this future was cancelled with mayInterruptIfRunning. */
  protected final boolean wasInterrupted() {
    Object v = value;
    return v instanceof Cancellation && ((Cancellation) v).wasInterrupted;
  }

  protected boolean set(V v) {
    return completeWith(v == null ? NULL : v);
  }

  protected boolean setException(Throwable throwable) {
    if (throwable == null) {
      throw new NullPointerException();
    }
    return completeWith(new Failure(throwable));
  }

  /**
   * Binds this future to another one: it completes as that one does, and cancelling this one
   * cancels that one. False if this future was already done or bound.
   */
  protected boolean setFuture(ExecutableFuture<? extends V> future) {
    if (future == null) {
      throw new NullPointerException();
    }
    SetFuture setFuture = new SetFuture(this, future);
    synchronized (this) {
      if (value != null) {
        if (value instanceof Cancellation) {
          future.cancel(((Cancellation) value).wasInterrupted);
        }
        return false;
      }
      value = setFuture;
    }
    future.addListener(setFuture, Executors2.directExecutor);
    return true;
  }

  private boolean completeWith(Object v) {
    synchronized (this) {
      if (value != null) {
        return false;
      }
      value = v;
    }
    complete();
    return true;
  }

  private void completeFrom(SetFuture setFuture, ExecutableFuture<?> future) {
    Object v;
    if (future.isCancelled()) {
      v = new Cancellation(false, new CancellationException("The bound future was cancelled."));
    } else {
      try {
        Object result = FutureUtils.getDone(future);
        v = result == null ? NULL : result;
      } catch (ExecutionException e) {
        v = new Failure(e.getCause());
      } catch (Throwable t) {
        v = new Failure(t);
      }
    }
    synchronized (this) {
      if (value != setFuture) {
        return;
      }
      value = v;
    }
    complete();
  }

  private void complete() {
    List<Object[]> toRun;
    synchronized (this) {
      notifyAll();
      toRun = listeners;
      listeners = null;
    }
    afterDone();
    if (toRun != null) {
      for (Object[] listener : toRun) {
        execute((Runnable) listener[0], (Executor) listener[1]);
      }
    }
  }

  /** Runs once when this future is done, before its listeners. */
  protected void afterDone() {}

  @Override
  public void addListener(Runnable listener, Executor executor) {
    if (listener == null || executor == null) {
      throw new NullPointerException();
    }
    synchronized (this) {
      if (listeners != null) {
        listeners.add(new Object[] {listener, executor});
        return;
      }
    }
    execute(listener, executor);
  }

  private static void execute(Runnable listener, Executor executor) {
    try {
      executor.execute(listener);
    } catch (RuntimeException e) {
      log.log(Level.SEVERE, "RuntimeException while executing runnable " + listener + " with executor " + executor, e);
    }
  }

  @Override
  protected final Throwable tryInternalFastPathGetFailure() {
    Object v = value;
    return v instanceof Failure ? ((Failure) v).exception : null;
  }

  /** What toString shows while this future is pending; null shows nothing. */
  protected String pendingToString() {
    Object v = value;
    return v instanceof SetFuture ? "setFuture=[" + ((SetFuture) v).future + "]" : null;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(super.toString()).append("[status=");
    Object v = value;
    if (v instanceof Cancellation) {
      builder.append("CANCELLED");
    } else if (v instanceof Failure) {
      builder.append("FAILURE, cause=[").append(((Failure) v).exception).append(']');
    } else if (isDone()) {
      builder.append("SUCCESS, result=[").append(v == NULL ? null : v).append(']');
    } else {
      builder.append("PENDING");
      String pending = pendingToString();
      if (pending != null && !pending.isEmpty()) {
        builder.append(", info=[").append(pending).append(']');
      }
    }
    return builder.append(']').toString();
  }
}
