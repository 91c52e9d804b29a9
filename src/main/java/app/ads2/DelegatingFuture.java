/*
 * Forwards every Future operation unchanged to the delegate field of DelegateFuture. Each method
 * casts this to DelegateFuture, so the class works only when the runtime object is that subtype;
 * any other subclass fails with a ClassCastException on its first call.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingFuture<V>
implements Future<V> {
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return ((DelegateFuture)this).delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // The unchecked cast means a delegate holding a value of the wrong type fails only where
        // the caller uses that value.
        return (V)((DelegateFuture)this).delegate.get();
    }

    @Override
    public boolean isCancelled() {
        return ((DelegateFuture)this).delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return ((DelegateFuture)this).delegate.isDone();
    }

    @Override
    public String toString() {
        return ((DelegateFuture)this).delegate.toString();
    }

    @Override
    public V get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return (V)((DelegateFuture)this).delegate.get(timeout, timeUnit);
    }
}
