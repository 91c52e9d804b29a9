/*
 * Chains a function after an input future: run, invoked once the input is done, reads its outcome,
 * applies doTransform and passes the result to setResult. inputFuture and function are nulled once
 * used, so a repeated run does nothing and afterDone and pendingToString can tell a pending step
 * from a finished one.
 */
package app.ads2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Runs once its input is done: a failed or cancelled input passes through, else the function's
 * output (a value or a future, by setResult) completes this future.
 */
public abstract class AbstractTransformFuture<I, O, F, T> extends TimedFuture<O> implements Runnable {
  ExecutableFuture<? extends I> inputFuture;
  F function;

  public AbstractTransformFuture(ExecutableFuture<? extends I> inputFuture, F function) {
    if (inputFuture == null || function == null) {
      throw new NullPointerException();
    }
    this.inputFuture = inputFuture;
    this.function = function;
  }

  @Override
  public final void run() {
    ExecutableFuture<? extends I> input = inputFuture;
    F f = function;
    if (isCancelled() || input == null || f == null) {
      return;
    }
    inputFuture = null;
    if (input.isCancelled()) {
      // A cancelled input carries no value, so the unchecked cast to O never reads one, and
      // setFuture passes on its cancellation.
      setFuture((ExecutableFuture<? extends O>) input);
      return;
    }
    I value;
    try {
      value = FutureUtils.getDone(input);
    } catch (CancellationException e) {
      cancel(false);
      return;
    } catch (ExecutionException e) {
      // Unwraps ExecutionException so this future fails with the input's own cause.
      setException(e.getCause());
      return;
    } catch (RuntimeException | Error e) {
      setException(e);
      return;
    }
    T result;
    try {
      result = doTransform(f, value);
    } catch (Throwable t) {
      setException(t);
      return;
    } finally {
      function = null;
    }
    setResult(result);
  }

  public abstract T doTransform(F function, I input) throws Exception;

  public abstract void setResult(T result);

  @Override
  public final void afterDone() {
    ExecutableFuture<? extends I> input = inputFuture;
    // If this future was cancelled before run took the input, the cancellation reaches the input,
    // interrupting it if this future's cancel asked to.
    if (input != null && isCancelled()) {
      input.cancel(wasInterrupted());
    }
    inputFuture = null;
    function = null;
  }

  @Override
  public final String pendingToString() {
    ExecutableFuture<? extends I> input = inputFuture;
    F f = function;
    return input == null || f == null ? null : "inputFuture=[" + input + "], function=[" + f + "]";
  }
}
