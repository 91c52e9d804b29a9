/*
 * Hook that each queued entry implements; drain calls it with the finished task.
 */
package app.task;

public interface TaskListener<TResult> {
    void onComplete(TaskBase<TResult> task);
}
