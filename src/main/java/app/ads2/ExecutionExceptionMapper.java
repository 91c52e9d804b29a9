/*
 * Unwraps one level of ExecutionException into a failed future that carries its cause; any other
 * input fails the cast.
 */
package app.ads2;

import app.ads2.Preconditions;
import java.util.concurrent.ExecutionException;

public final class ExecutionExceptionMapper implements AdResponseTransformer {
    public static final AdResponseTransformer INSTANCE = new ExecutionExceptionMapper();

    @Override
    public final ExecutableFuture apply(Object obj) {
        return FutureUtils.immediateFailedFuture(((ExecutionException) obj).getCause());
    }
}
