/*
 * Queued task listener for continueWith: when the source finishes, it posts a ContinueWithRunnable
 * to its executor, which runs the continuation and completes the result task.
 */
package app.task;

import java.util.concurrent.Executor;

public final class ContinueWithListener<TResult, TContinuationResult> implements
        TaskListener<TResult> {

    public final Executor executor;

    public final Continuation<TResult, TContinuationResult> continuation;

    public final TaskImpl<TContinuationResult> task;

    public ContinueWithListener(
            Executor executor,
            Continuation<TResult, TContinuationResult> continuation,
            TaskImpl<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void onComplete(TaskBase<TResult> task) {
        executor.execute(new ContinueWithRunnable(this, task));
    }

}
