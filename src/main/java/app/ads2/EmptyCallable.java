/*
 * Callable whose call always returns null; one shared instance is kept in EMPTY_CALLABLE.
 */
package app.ads2;

import java.util.concurrent.Callable;

/**
 * Simple callable that returns null.
 */
public final class EmptyCallable implements Callable {

    public static final Callable EMPTY_CALLABLE = new EmptyCallable();

    @Override
    public final Object call() {
        return null;
    }

}
