/*
 * Runs the recovery step of a fallback future: when the watched future fails with the configured
 * exception type, the transformer is handed the throwable and must return another future. That
 * returned future is then installed as the source of this future's result, so the outcome follows
 * the replacement future.
 */
package app.ads2;

public final class AsyncFunctionFuture<V, X extends Throwable>
extends FallbackFutureBase<V, X, AdResponseTransformer<? super X, ? extends V>, ExecutableFuture<? extends V>> {
    public AsyncFunctionFuture(ExecutableFuture<? extends V> future, Class<X> exceptionType, AdResponseTransformer<? super X, ? extends V> adResponseTransformer) {
        super(future, exceptionType, adResponseTransformer);
    }

    @Override
    public final void setValueFromResult(Object result) {
        // The object received here is the future produced by applyFallback, so this future now
        // completes with whatever that future yields.
        this.setFuture((ExecutableFuture)result);
    }

    @Override
    public final Object applyFallback(Object function, Throwable throwable) throws Exception {
        AdResponseTransformer adResponseTransformer = (AdResponseTransformer)function;
        ExecutableFuture future = adResponseTransformer.apply(throwable);
        // A null from the transformer is rejected here, because a null future could never be
        // followed to a result.
        Preconditions.checkNotNull(future, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? " + adResponseTransformer);
        return future;
    }
}
