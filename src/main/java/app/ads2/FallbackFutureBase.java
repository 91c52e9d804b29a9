/*
 * The input's outcome is read once, and inputFuture is cleared so that repeated or late calls do
 * nothing. Subclasses decide how a handled failure becomes a result: applyFallback maps the
 * failure, and setValueFromResult completes this future from that mapped result. afterDone
 * forwards a cancellation of this future to an input that is still pending, then drops both
 * references. pendingToString describes the work only while both references are still held.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;

/**
 * Runs once its input is done: a failure of exceptionType is handed to the fallback, whose output
 * (a value or a future, by setValueFromResult) completes this future; any other outcome passes
 * through.
 */
public abstract class FallbackFutureBase<V, X extends Throwable, F, T> extends TimedFuture<V> implements Runnable {
  ExecutableFuture<? extends V> inputFuture;
  final Class<X> exceptionType;
  F fallback;

  public FallbackFutureBase(ExecutableFuture<? extends V> inputFuture, Class<X> exceptionType, F fallback) {
    // All three arguments are required; a null throws here instead of later in run.
    if (inputFuture == null || exceptionType == null || fallback == null) {
      throw new NullPointerException();
    }
    this.inputFuture = inputFuture;
    this.exceptionType = exceptionType;
    this.fallback = fallback;
  }

  @Override
  public final void run() {
    ExecutableFuture<? extends V> input = inputFuture;
    F f = fallback;
    // Does nothing if this future was cancelled or an earlier run already cleared the fields, so a
    // second run is a no-op.
    if (isCancelled() || input == null || f == null) {
      return;
    }
    // Cleared before the outcome is read, so afterDone will not cancel an input whose result is
    // being used.
    inputFuture = null;
    V value = null;
    Throwable failure = null;
    if (input instanceof FutureBase) {
      // For the SDK's own futures the failure is read without throwing; null means success, or
      // that the slow path below must decide.
      failure = ((FutureBase) input).tryInternalFastPathGetFailure();
    }
    if (failure == null) {
      try {
        // The input must already be done; if it is not, getDone's IllegalStateException is caught
        // below and treated as the failure.
        value = FutureUtils.getDone(input);
      } catch (ExecutionException e) {
        failure = e.getCause();
        if (failure == null) {
          // An ExecutionException without a cause becomes a NullPointerException naming both
          // classes, so failure is non-null from here on.
          failure = new NullPointerException("Future type " + input.getClass() + " threw " + e.getClass() + " without a cause");
        }
      } catch (Throwable t) {
        failure = t;
      }
    }
    if (failure == null) {
      set(value);
      return;
    }
    if (!exceptionType.isInstance(failure)) {
      // A failure of another type is not handled: this future completes exactly as the input did.
      setFuture(input);
      return;
    }
    Object result;
    try {
      // An exception thrown by the fallback fails this future, and the finally drops the fallback
      // reference in either case.
      result = applyFallback(f, failure);
    } catch (Throwable t) {
      setException(t);
      return;
    } finally {
      fallback = null;
    }
    setValueFromResult(result);
  }

  public abstract Object applyFallback(Object fallback, Throwable failure) throws Exception;

  public abstract void setValueFromResult(Object result);

  @Override
  public final void afterDone() {
    ExecutableFuture<? extends V> input = inputFuture;
    // Only a cancellation is forwarded, and it keeps the interrupt choice; a normal completion
    // leaves the input untouched.
    if (input != null && isCancelled()) {
      input.cancel(wasInterrupted());
    }
    inputFuture = null;
    fallback = null;
  }

  @Override
  public final String pendingToString() {
    ExecutableFuture<? extends V> input = inputFuture;
    F f = fallback;
    // Null once run or afterDone has cleared either field.
    return input == null || f == null ? null : "inputFuture=[" + input + "], exceptionType=[" + exceptionType + "], fallback=[" + f + "]";
  }
}
