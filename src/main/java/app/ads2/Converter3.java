/*
 * Nullable conversion from F to T; both the input and the result may be null.
 */
package app.ads2;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface Converter3<F, T> {
    @NullableDecl
    T convert(@NullableDecl F f);
}
