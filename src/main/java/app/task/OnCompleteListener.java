/*
 * Callback given the finished task, whatever its outcome.
 */
package app.task;

public interface OnCompleteListener<TResult> {
    void onComplete(TaskBase<TResult> task);
}
