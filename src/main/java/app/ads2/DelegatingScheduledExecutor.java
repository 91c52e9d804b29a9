/*
 * Adapts a ScheduledExecutorService so that each scheduled job is wrapped in a task object before
 * it is handed to the delegate. The delegate's scheduling handle is then paired with that wrapper
 * in the returned future. Methods that do not schedule go through the forwarding base class, which
 * receives the same service in the constructor.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledExecutor extends ForwardingListeningExecutor implements ListeningExecutor, ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // The Runnable is turned into a Callable that yields null, so both one-shot overloads
        // share one task type.
        ListenableFutureTask task = new ListenableFutureTask<>(Executors.callable(runnable, null));
        ScheduledFuture future = this.delegate.schedule(task, j, timeUnit);
        // The returned future joins the wrapper task with the delegate's handle, so callers hold
        // one object for both.
        return new ScheduledTaskFuture<>(task, future);
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        ListenableFutureTask task = new ListenableFutureTask<>(callable);
        ScheduledFuture future = this.delegate.schedule(task, j, timeUnit);
        return new ScheduledTaskFuture<>(task, future);
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // Periodic jobs use SafeRunnableTask instead of ListenableFutureTask, and both the
        // fixed-rate and fixed-delay forms use the same wrapper.
        SafeRunnableTask task = new SafeRunnableTask(runnable);
        ScheduledFuture future = this.delegate.scheduleAtFixedRate(task, j, j2, timeUnit);
        return new ScheduledTaskFuture<>(task, future);
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        SafeRunnableTask task = new SafeRunnableTask(runnable);
        ScheduledFuture future = this.delegate.scheduleWithFixedDelay(task, j, j2, timeUnit);
        return new ScheduledTaskFuture<>(task, future);
    }

    public DelegatingScheduledExecutor(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        // This class keeps its own reference to the service for scheduling, while the base class
        // receives the same service.
        this.delegate = scheduledExecutorService;
    }
}
