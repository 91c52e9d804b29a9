/*
 * Declares the operations of a task: state queries, result and exception access, listeners per
 * outcome, and continuations that produce new tasks. Implementations decide when listeners fire.
 */
package app.task;

import java.util.concurrent.Executor;

/**
 * A result that completes later, as success, failure or cancellation (the tasks API's Task);
 * TaskImpl is the implementation. Listeners and continuations run on the executor given.
 */
public abstract class TaskBase<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    /**
     * Takes the exception class the caller is prepared to receive, so a matching failure can be
     * thrown as that checked type.
     */
    public abstract <X extends Throwable> TResult getResultOrThrow(Class<X> tClass) throws X;

    public abstract Exception getException();

    public abstract TaskBase<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract TaskBase<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract TaskBase<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener);

    public abstract TaskBase<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    /**
     * The only continuation form without an executor; the implementation chooses where it runs.
     */
    public abstract <TContinuationResult> TaskBase<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> TaskBase<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation);

    /**
     * The continuation returns a task rather than a value, and the returned task stands for that
     * inner task.
     */
    public abstract <TContinuationResult> TaskBase<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, TaskBase<TContinuationResult>> continuation);

    public abstract <TContinuationResult> TaskBase<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation);
}
