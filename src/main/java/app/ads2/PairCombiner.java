/*
 * A Callable that waits for two futures and merges their results into a ServerResponse: the first
 * supplies the response header, the second a payload whose json and request fields are taken.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class PairCombiner
implements Callable {
    public final ExecutableFuture firstFuture;
    public final ExecutableFuture secondFuture;

    public PairCombiner(ExecutableFuture firstFuture, ExecutableFuture secondFuture) {
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Future firstFuture = this.firstFuture;
        Future secondFuture = this.secondFuture;
        // Each get blocks until its future completes, and a failure in either surfaces as an
        // ExecutionException from call; the second future is read twice, which returns the same
        // completed value.
        return new ServerResponse((ResponseHeader)firstFuture.get(), ((RequestPayload)secondFuture.get()).json, ((RequestPayload)secondFuture.get()).request);
    }
}
