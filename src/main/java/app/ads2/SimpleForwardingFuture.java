/*
 * Wraps an ExecutableFuture and forwards every Future method, addListener and toString to it
 * unchanged. The wrapper therefore reports exactly the delegate's state. Cancelling the wrapper
 * cancels the delegate, and listeners added here are registered on the delegate, so they fire when
 * it completes.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SimpleForwardingFuture<V> extends AbstractFuture<V> {
    public final ExecutableFuture<V> delegate;

    public SimpleForwardingFuture(ExecutableFuture<V> executableFuture) {
        // A null argument reaches throw null, which raises NullPointerException, so delegate is
        // never null.
        if (executableFuture != null) {
            this.delegate = executableFuture;
            return;
        }
        throw null;
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public final V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
