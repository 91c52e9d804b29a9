/*
 * Links a source task to a result task for onSuccessTask. On any source completion it posts a
 * SuccessContinuationRunnable, which feeds the source result to the continuation. This object then
 * listens to the returned task and copies its outcome into the result task.
 */
package app.task;

import java.util.concurrent.Executor;

public final class SuccessContinuationForwarder<TResult, TContinuationResult> implements
        OnCanceledListener,
        OnFailureListener,
        OnSuccessListener<TContinuationResult>,
        TaskListener<TResult> {

    public final Executor executor;

    public final SuccessContinuation<TResult, TContinuationResult> continuation;

    public final TaskImpl<TContinuationResult> task;


    public SuccessContinuationForwarder(
            Executor executor,
            SuccessContinuation<TResult, TContinuationResult> continuation,
            TaskImpl<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }


    @Override
    public final void onCanceled() {
        task.trySetCanceled();
    }


    @Override
    public final void onComplete(TaskBase<TResult> task) {
        // Posts even when the source failed or was canceled; the runnable turns those outcomes
        // into a failure or a cancellation through getResult.
        executor.execute(new SuccessContinuationRunnable(this, task));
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
