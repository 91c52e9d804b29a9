/*
 * Maps a TimeoutException to an already-failed future whose error carries the NETWORK_ERROR code,
 * and discards the exception's own details.
 */
package app.ads2;

import java.util.concurrent.TimeoutException;

public final class TimeoutFailureMapper implements AdResponseTransformer {
    public static final AdResponseTransformer INSTANCE = new TimeoutFailureMapper();

    @Override
    public final ExecutableFuture apply(Object obj) {
        // The cast only checks that the argument is a TimeoutException, since its value is never
        // used.
        TimeoutException timeoutException = (TimeoutException) obj;
        return new ImmediateFuture.Failed<>(new ErrorWithCode(AdErrorCode.NETWORK_ERROR));
    }
}
