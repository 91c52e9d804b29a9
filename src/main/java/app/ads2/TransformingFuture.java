/*
 * Supplies the two steps an AbstractTransformFuture needs: doTransform applies the given
 * Converter3 to the input value, and setResult completes this future with the outcome via set.
 */
package app.ads2;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class TransformingFuture<I, O> extends AbstractTransformFuture {
    public TransformingFuture(ExecutableFuture<? extends I> fluentFuture, Converter3<? super I, ? extends O> transformation) {
        super(fluentFuture, transformation);
    }

    @Override
    @NullableDecl
    public final Object doTransform(Object converter3, @NullableDecl Object i) throws Exception {
        return ((Converter3) converter3).convert(i);
    }

    @Override
    public final void setResult(@NullableDecl Object o) {
        set(o);
    }
}
