/*
 * Converter that always returns null, whatever it is given.
 */
package app.ads2;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class NullReturningMapper implements Converter3 {
    @Override // app.ads2.Converter3
    @NullableDecl
    public final Object convert(@NullableDecl Object obj) {
        // The cast succeeds for null, but any non-Exception argument throws ClassCastException.
        Exception exc = (Exception) obj;
        return null;
    }
}
