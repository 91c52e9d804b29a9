package app.ads2;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Static helpers for the SDK code's futures (ExecutableFuture): ready futures, chain steps, joins and timeouts. */
public final class FutureUtils {

  private FutureUtils() {}

  /** A future already completed with the value. */
  public static <V> ExecutableFuture<V> immediateFuture(V value) {
    return new ImmediateFuture<>(value);
  }

  /** A future already failed with the throwable. */
  public static <V> ExecutableFuture<V> immediateFailedFuture(Throwable failure) {
    return new ImmediateFuture.Failed<>(failure);
  }

  /** The input's value run through the function on the executor; a failed input fails the result the same way. */
  public static <I, O> ExecutableFuture<O> transform(ExecutableFuture<I> input, Converter3<? super I, ? extends O> function, Executor executor) {
    TransformingFuture<I, O> output = new TransformingFuture<>(input, function);
    input.addListener(output, rejectionPropagating(executor, output));
    return output;
  }

  /** As transformAsync: the function answers with a future, whose outcome becomes the result's. */
  public static <I, O> ExecutableFuture<O> transform(ExecutableFuture<I> input, AdResponseTransformer<? super I, ? extends O> function, Executor executor) {
    return transformAsync(input, function, executor);
  }

  public static <I, O> ExecutableFuture<O> transformAsync(ExecutableFuture<I> input, AdResponseTransformer<? super I, ? extends O> function, Executor executor) {
    AsyncTransformFuture<I, O> output = new AsyncTransformFuture<>(input, function);
    input.addListener(output, rejectionPropagating(executor, output));
    return output;
  }

  /** A failure of exceptionType is answered by the fallback's value; anything else passes through. */
  public static <V, X extends Throwable> ExecutableFuture<V> catching(ExecutableFuture<? extends V> input, Class<X> exceptionType, Converter3<? super X, ? extends V> fallback, Executor executor) {
    FallbackFuture<V, X> output = new FallbackFuture<>(input, exceptionType, fallback);
    input.addListener(output, rejectionPropagating(executor, output));
    return output;
  }

  /** A failure of exceptionType is answered by the future the fallback returns. */
  public static <V, X extends Throwable> ExecutableFuture<V> catching(ExecutableFuture<? extends V> input, Class<X> exceptionType, AdResponseTransformer<? super X, ? extends V> fallback, Executor executor) {
    AsyncFunctionFuture<V, X> output = new AsyncFunctionFuture<>(input, exceptionType, fallback);
    input.addListener(output, rejectionPropagating(executor, output));
    return output;
  }

  /** The list of all the futures' values, in order; fails with the first failure, is cancelled if any input is. */
  @SafeVarargs
  public static <V> ExecutableFuture<java.util.List<V>> allAsList(ExecutableFuture<? extends V>... futures) {
    return allAsList(Arrays.asList(futures));
  }

  public static <V> ExecutableFuture<java.util.List<V>> allAsList(Iterable<? extends ExecutableFuture<? extends V>> futures) {
    return new ListFuture<>(ImmutableList.copyOf(futures));
  }

  /** The input's outcome, or a TimeoutException failure (and the input cancelled) once the time is up. */
  public static <V> ExecutableFuture<V> withTimeout(ExecutableFuture<V> input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
    if (input.isDone()) {
      return input;
    }
    TimeoutFuture<V> result = new TimeoutFuture<>(input);
    result.timer = scheduler.schedule(result::fire, time, unit);
    input.addListener(result, Executors2.directExecutor);
    return result;
  }

  /** Runs the callable on the executor; the future completes with its result. */
  public static <V> ExecutableFuture<V> submit(java.util.concurrent.Callable<V> callable, Executor executor) {
    ListenableFutureTask<V> task = new ListenableFutureTask<>(callable);
    executor.execute(task);
    return task;
  }

  /** Combines the futures: FutureFactory.submit runs a callable once all have succeeded (fails with the first failure). */
  public static <V> FutureFactory<V> whenAllSucceed(Iterable<? extends ExecutableFuture<? extends V>> futures) {
    return new FutureFactory<>(true, ImmutableList.copyOf(futures), null);
  }

  /** Tells the callback the future's outcome, on the executor. */
  public static <V> void addCallback(ExecutableFuture<V> future, ResultCallback<? super V> callback, Executor executor) {
    if (callback == null) {
      throw new NullPointerException();
    }
    future.addListener(new FutureCallbackTask<>(future, callback), executor);
  }

  /** The value of a future that is done, waiting through interrupts; throws if it is not done. */
  public static <V> V getDone(Future<V> future) throws ExecutionException {
    if (!future.isDone()) {
      throw new IllegalStateException("Future was expected to be done: " + future);
    }
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** An executor that fails the future instead of throwing when it refuses the listener. */
  private static Executor rejectionPropagating(Executor executor, BaseFuture<?> future) {
    if (executor == Executors2.directExecutor) {
      return executor;
    }
    return command -> {
      try {
        executor.execute(command);
      } catch (RejectedExecutionException e) {
        future.setException(e);
      }
    };
  }

  private static final class AsyncTransformFuture<I, O> extends AbstractTransformFuture<I, O, AdResponseTransformer<? super I, ? extends O>, ExecutableFuture<? extends O>> {
    AsyncTransformFuture(ExecutableFuture<? extends I> input, AdResponseTransformer<? super I, ? extends O> function) {
      super(input, function);
    }

    @Override
    public ExecutableFuture<? extends O> doTransform(AdResponseTransformer<? super I, ? extends O> function, I input) throws Exception {
      ExecutableFuture<? extends O> output = function.apply(input);
      if (output == null) {
        throw new NullPointerException("AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? " + function);
      }
      return output;
    }

    @Override
    public void setResult(ExecutableFuture<? extends O> result) {
      setFuture(result);
    }
  }

  private static final class TimeoutFuture<V> extends TimedFuture<V> implements Runnable {
    ExecutableFuture<V> input;
    ScheduledFuture<?> timer;

    TimeoutFuture(ExecutableFuture<V> input) {
      this.input = input;
    }

    /** The input is done: its outcome becomes this future's. */
    @Override
    public void run() {
      ExecutableFuture<V> in = input;
      if (in != null) {
        setFuture(in);
      }
    }

    void fire() {
      ExecutableFuture<V> in = input;
      if (in == null || in.isDone()) {
        return;
      }
      input = null;
      // The input is cancelled before the output fails, so whoever sees the timeout sees it stopped.
      String description = "Timed out: " + in;
      in.cancel(true);
      setException(new TimeoutException(description));
    }

    @Override
    public void afterDone() {
      ExecutableFuture<V> in = input;
      if (in != null && isCancelled()) {
        in.cancel(wasInterrupted());
      }
      ScheduledFuture<?> t = timer;
      if (t != null) {
        t.cancel(false);
      }
      input = null;
      timer = null;
    }
  }
}
