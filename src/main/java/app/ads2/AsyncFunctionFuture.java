package app.ads2;

import ads.internal.JsonUtil;

public final class AsyncFunctionFuture<V, X extends Throwable>
extends AbstractTransformFuture<V, X, AdResponseTransformer<? super X, ? extends V>, ExecutableFuture<? extends V>> {
    public AsyncFunctionFuture(ExecutableFuture<? extends V> future, Class<X> exceptionType, AdResponseTransformer<? super X, ? extends V> adResponseTransformer) {
        super(future, exceptionType, adResponseTransformer);
    }

    @Override
    public final void setResult(Object result) {
        // The result here is itself a future, so it is chained rather than stored as a plain
        // value.
        this.setFuture((ExecutableFuture)result);
    }

    @Override
    public final Object doTransform(Object function, Throwable throwable) throws Exception {
        AdResponseTransformer adResponseTransformer = (AdResponseTransformer)function;
        ExecutableFuture future = adResponseTransformer.convert(throwable);
        // A null return is rejected; the transformer must return a future, even one that yields
        // null.
        JsonUtil.Preconditions.checkNotNull(future, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", adResponseTransformer);
        return future;
    }
}
