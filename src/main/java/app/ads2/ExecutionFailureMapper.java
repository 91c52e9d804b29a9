/*
 * Turns an ExecutionException into an already-failed future that carries the exception's cause, so
 * callers see the underlying failure rather than the wrapper.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;

public final class ExecutionFailureMapper implements AdResponseTransformer {
    public static final AdResponseTransformer INSTANCE = new ExecutionFailureMapper();

    @Override
    public final ExecutableFuture apply(Object obj) {
        return FutureUtils.immediateFailedFuture(((ExecutionException) obj).getCause());
    }
}
