package app.ads2;

import java.util.concurrent.Future;

public final class CancelPropagator implements Runnable {
    public final ListenableSettableFuture sourceFuture;
    public final Future targetFuture;

    public CancelPropagator(ListenableSettableFuture source, Future target) {
        this.sourceFuture = source;
        this.targetFuture = target;
    }

    @Override
    public void run() {
        // If the source future is cancelled, then ensure the target future is cancelled as well.
        if (sourceFuture.isCancelled()) {
            targetFuture.cancel(true);
        }
    }
}
