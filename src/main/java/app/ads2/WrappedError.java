package app.ads2;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Error that wraps another error as its cause.
 */

public final class WrappedError extends Error {

    public WrappedError(@NullableDecl Error inner) {
        // A null inner error gives an error with no cause and a null message.
        super(inner);
    }
}
