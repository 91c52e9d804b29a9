/*
 * Links a source task to a result task through a continuation that returns another task.
 * onComplete runs the continuation on the executor via ContinuationWithTaskRunnable. This object
 * then listens to the returned task and copies its success, failure or cancellation into the
 * result task.
 */
package app.task;

import java.util.concurrent.Executor;

public final class ContinuationWithTaskForwarder<TResult, TContinuationResult> implements
        OnCanceledListener,
        OnFailureListener,
        OnSuccessListener<TContinuationResult>,
        TaskListener<TResult> {

    public final Executor executor;

    public final Continuation<TResult, TaskBase<TContinuationResult>> continuation;

    public final TaskImpl<TContinuationResult> task;

    public ContinuationWithTaskForwarder(
            Executor executor,
            Continuation<TResult, TaskBase<TContinuationResult>> continuation,
            TaskImpl<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void onCanceled() {
        // Uses the try form, so a result task that is already complete is left as it is instead of
        // throwing.
        task.trySetCanceled();
    }

    @Override
    public final void onComplete(TaskBase<TResult> task) {
        executor.execute(new ContinuationWithTaskRunnable(this, task));
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        task.setResult(result);
    }

    @Override
    public final void onFailure(Exception e) {
        task.setException(e);
    }
}
