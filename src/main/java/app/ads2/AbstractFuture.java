/*
 * Adds fluent chaining to a future: each method hands this future to the matching FutureUtils
 * helper and wraps the result, so calls can be strung together. The catching overloads differ only
 * in the type of fallback function they accept.
 */
package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** A future whose chain steps (timeout, catching, transform) are its own methods. */
public abstract class AbstractFuture<V> extends BaseFuture<V> {

  /** The future itself if it is already an AbstractFuture, else a view that forwards to it. */
  public static <V> AbstractFuture<V> wrap(ExecutableFuture<V> future) {
    // An AbstractFuture is returned as is, without a second wrapper; the cast does not check V at
    // runtime.
    return future instanceof AbstractFuture ? (AbstractFuture<V>) future : new SimpleForwardingFuture<>(future);
  }

  public final AbstractFuture<V> withTimeout(long time, TimeUnit unit, ScheduledExecutorService scheduler) {
    return wrap(FutureUtils.withTimeout(this, time, unit, scheduler));
  }

  public final <X extends Throwable> AbstractFuture<V> catching(Class<X> exceptionType, AdResponseTransformer<? super X, ? extends V> fallback, Executor executor) {
    return wrap(FutureUtils.catching(this, exceptionType, fallback, executor));
  }

  public final <X extends Throwable> AbstractFuture<V> catching(Class<X> exceptionType, Converter3<? super X, ? extends V> fallback, Executor executor) {
    return wrap(FutureUtils.catching(this, exceptionType, fallback, executor));
  }

  public final <T> AbstractFuture<T> transform(Converter3<? super V, ? extends T> function, Executor executor) {
    // The executor given here is passed on to FutureUtils, which decides where the function runs.
    return wrap(FutureUtils.transform(this, function, executor));
  }

  public final <T> AbstractFuture<T> transformAsync(AdResponseTransformer<? super V, T> function, Executor executor) {
    return wrap(FutureUtils.transformAsync(this, function, executor));
  }
}
