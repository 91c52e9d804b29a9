/*
 * Waits on the first future and then the second, and combines their results into a ConfigPair.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class PairFutureCallable implements Callable {
    public final ExecutableFuture firstFuture;
    public final ExecutableFuture secondFuture;

    public PairFutureCallable(ExecutableFuture executableFuture, ExecutableFuture executableFuture2) {
        this.firstFuture = executableFuture;
        this.secondFuture = executableFuture2;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Future f1 = this.firstFuture;
        Future f2 = this.secondFuture;
        // Any exception from either get propagates. A result of another type throws
        // ClassCastException.
        return new ConfigPair((JSONObject) f1.get(), (ResponseData) f2.get());
    }
}
