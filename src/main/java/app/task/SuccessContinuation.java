/*
 * Maps a successful result to a follow-up task and may throw.
 */
package app.task;

public interface SuccessContinuation<TResult, TContinuationResult> {
    TaskBase<TContinuationResult> then(TResult result) throws Exception;
}
