/*
 * Callback given the result value of a successful task.
 */
package app.task;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
