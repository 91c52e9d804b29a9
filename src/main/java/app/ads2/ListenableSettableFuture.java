package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.ParametersAreNonnullByDefault;

import app.runtime.ServiceLocator;

@ParametersAreNonnullByDefault
public class ListenableSettableFuture<T> implements ExecutableFuture<T> {

    public final ValueFuture<T> future = new ValueFuture<T>();

    /**
     * Sets the result of this future.
     * If a result has already been set, return false.
     */
    public final boolean set(T t) {
        boolean changed = future.set(t);
        if (!changed) {
            ServiceLocator.INSTANCE.fileCache
                .logException(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }
        return changed;
    }

    /**
     * Checks if this future was cancelled.
     */
    @Override
    public boolean isCancelled() {
        return future.value instanceof BaseFuture.Cancellation;
    }

    /**
     * Sets this future to a failed state.
     * If a result has already been set, return false.
     */
    public final boolean setException(Throwable t) {
        boolean changed = future.setException(t);
        if (!changed) {
            ServiceLocator.INSTANCE.fileCache
                .logException(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }
        return changed;
    }

    /**
     * Attempts to cancel execution of this task.
     */
    @Override
    public boolean cancel(boolean interruptIfRunning) {
        return future.cancel(interruptIfRunning);
    }

    /**
     * Adds a listener that runs on the given executor.
     */
    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    /**
     * Waits if necessary for the computation to complete, and then retrieves its result.
     */
    @Override
    public T get() throws ExecutionException, InterruptedException {
        return future.get();
    }

    /**
     * Waits if necessary for at most the given time for the computation to complete, and then
     * retrieves its result.
     */
    @Override
    public T get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return future.get(timeout, unit);
    }

    /**
     * Returns true if this future is finished.
     */
    @Override
    public boolean isDone() {
        return future.isDone();
    }
}
