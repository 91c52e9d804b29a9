/*
 * Completes this TimedFuture by running either a Callable or an AsyncCallable through an
 * InterruptibleTask wrapper. The task is cleared after run returns or the future completes. Later
 * run calls then do nothing, and pendingToString falls back to the superclass.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class ListenableFutureTask<V> extends TimedFuture<V> implements RunnableFuture<V> {
    public volatile InterruptibleTask<?> task;

    public ListenableFutureTask(Callable<V> c) {
        this.task = new CallableFutureTask(this, c);
    }

    public ListenableFutureTask(AsyncCallable<V> a) {
        this.task = new AsyncCallableTask(this, a);
    }

    @Override
    public final void afterDone() {
        // The running task is interrupted only when the future was cancelled with interruption.
        if (wasInterrupted()) {
            InterruptibleTask<?> t = this.task;
            if (t != null) {
                t.interruptTask();
            }
        }
        this.task = null;
    }

    @Override
    public final String pendingToString() {
        InterruptibleTask<?> t = this.task;
        if (t == null) {
            return super.pendingToString();
        }
        String valueOf = String.valueOf(t);
        // The extra 7 covers "task=[" (6 characters) plus "]" (1), so the builder never grows.
        StringBuilder s = new StringBuilder(valueOf.length() + 7);
        s.append("task=[");
        s.append(valueOf);
        s.append("]");
        return s.toString();
    }

    @Override
    public final void run() {
        InterruptibleTask<?> t = this.task;
        if (t != null) {
            t.run();
        }
        this.task = null;
    }
}
