/*
 * Callback that maps a finished task to a value and may throw.
 */
package app.task;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(TaskBase<TResult> task) throws Exception;
}
