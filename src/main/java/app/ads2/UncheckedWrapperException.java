/*
 * Unchecked exception that carries another throwable, possibly null, as its cause.
 */
package app.ads2;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class UncheckedWrapperException extends RuntimeException {

    public UncheckedWrapperException(@NullableDecl Throwable cause) {
        super(cause);
    }
}
