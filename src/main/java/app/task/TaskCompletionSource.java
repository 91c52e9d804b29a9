package app.task;

/**
 * Producer side of a task: completes it at most once, through non-throwing setters.
 */
public class TaskCompletionSource<TResult> {

    public final TaskImpl<TResult> task = new TaskImpl<>();

    public boolean trySetException(Exception exception) {
        return task.trySetException(exception);
    }

    /**
     * Returns true if the result was set successfully, false if the task has already completed or
     * been canceled.
     */
    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }


}
