/*
 * Adapts a Callable to the interruptible-task hooks so that its outcome completes a
 * ListenableFutureTask. compute runs the callable, afterDone copies the value or the throwable
 * into that task, and delegateIsDone reports the task's completion state.
 */
package app.ads2;

import java.util.concurrent.Callable;

public final class CallableFutureTask
extends InterruptibleTask {
    public final Callable callable;
    public final ListenableFutureTask future;

    public CallableFutureTask(ListenableFutureTask listenableFutureTask, Callable callable) {
        this.future = listenableFutureTask;
        if (callable != null) {
            this.callable = callable;
            return;
        }
        // Throwing null raises a NullPointerException, so a task can never hold a null callable.
        throw null;
    }

    @Override
    public final void afterDone(Object result, Throwable throwable) {
        // A null throwable means compute finished normally, and even a null result is delivered as
        // the value.
        if (throwable == null) {
            this.future.set(result);
            return;
        }
        this.future.setException(throwable);
    }

    @Override
    public final boolean delegateIsDone() {
        return this.future.isDone();
    }

    @Override
    public final Object compute() throws Exception {
        return this.callable.call();
    }

    @Override
    public final String pendingToString() {
        return this.callable.toString();
    }
}
