/*
 * Supplies the two hooks that FallbackFutureBase calls. applyFallback passes a throwable to the
 * stored Converter3 and returns its output, and setValueFromResult makes that output this future's
 * value.
 */
package app.ads2;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class FallbackFuture<V, X extends Throwable> extends FallbackFutureBase {
    public FallbackFuture(ExecutableFuture<? extends V> input, Class<X> exceptionType, Converter3<? super X, ? extends V> fallback) {
        super(input, exceptionType, fallback);
    }

    @Override
    public final void setValueFromResult(@NullableDecl Object value) {
        this.set(value);
    }

    @Override
    @NullableDecl
    public final Object applyFallback(Object converter, Throwable throwable) throws Exception {
        return ((Converter3) converter).convert(throwable);
    }
}
