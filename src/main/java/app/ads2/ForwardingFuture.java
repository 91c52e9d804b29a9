/*
 * Wraps an ExecutableFuture and passes every future operation straight to the delegate: cancel,
 * addListener, both get forms, isCancelled and isDone. Only toString differs, using the stored
 * name. Results, blocking, exceptions and cancellation therefore all come from the delegate.
 */
package app.ads2;

import app.util.MiscUtils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture<E, V> implements ExecutableFuture<V> {
    public final E tag;
    public final String name;
    /**
     * The wrapper keeps no result or state of its own; cancelling it cancels this delegate.
     */
    public final ExecutableFuture<V> delegate;

    public ForwardingFuture(E tag2, String name2, ExecutableFuture<V> delegate2) {
        this.tag = tag2;
        this.name = name2;
        this.delegate = delegate2;
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        // The output is the name, an at sign and the decimal identity hash of this wrapper, for
        // example "load@12345678". It is not the delegate's hash, so two wrappers around one
        // future print differently.
        String str = this.name;
        String valueOf = String.valueOf(System.identityHashCode(this));
        StringBuilder sb = new StringBuilder(MiscUtils.stringLengthPlus(str, 12));
        sb.append(str).append("@").append(valueOf);
        return sb.toString();
    }
}
