/*
 * Completes the result task with the continuation's return value or with the Exception it throws;
 * a canceled source cancels the result task without calling the continuation.
 */
package app.task;

public final class ContinueWithRunnable implements Runnable {

    public final ContinueWithListener owner;

    public final TaskBase task;

    public ContinueWithRunnable(ContinueWithListener owner, TaskBase task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        if (((TaskImpl) task).canceled) {
            ((TaskImpl) owner.task).trySetCanceled();
            return;
        }
        Object result;
        try {
            result = owner.continuation.then(task);
        } catch (TaskExecutionException c) {
            // Example: if the continuation calls getResult on a source that failed with an
            // IOException, the TaskExecutionException is unwrapped and that IOException becomes
            // the result task's error.
            if (c.getCause() instanceof Exception) {
                ((TaskImpl) owner.task).setException((Exception) c.getCause());
                return;
            }
            ((TaskImpl) owner.task).setException(c);
            return;
        } catch (Exception e) {
            ((TaskImpl) owner.task).setException(e);
            return;
        }
        ((TaskImpl) owner.task).setResult(result);
    }

}
