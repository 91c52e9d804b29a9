/*
 * Calls the owner's continuation on the finished source task and wires the returned task to the
 * owner, whose listener methods then complete the owner's result task.
 */
package app.task;

public final class ContinuationWithTaskRunnable implements Runnable {

    public final ContinuationWithTaskForwarder owner;

    public final TaskBase task;

    public ContinuationWithTaskRunnable(ContinuationWithTaskForwarder owner, TaskBase task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        TaskBase continuationTask;
        try {
            continuationTask = (TaskBase) owner.continuation.then(task);
        } catch (TaskExecutionException c) {
            // A TaskExecutionException, which getResult throws for a failed source, is unwrapped
            // so that the result task fails with the original Exception.
            if (c.getCause() instanceof Exception) {
                //noinspection ConstantConditions
                ((TaskImpl) owner.task).setException((Exception) c.getCause());
                return;
            }
            //noinspection ConstantConditions
            ((TaskImpl) owner.task).setException(c);
            return;
        } catch (Exception e) {
            //noinspection ConstantConditions
            ((TaskImpl) owner.task).setException(e);
            return;
        }

        // A null returned task fails the result task instead of leaving it incomplete.
        if (continuationTask == null) {
            owner.task.setException(new NullPointerException("Continuation returned null"));
            return;
        }

        // With the direct executor, the owner copies the outcome on whichever thread completes the
        // returned task.
        continuationTask.addOnSuccessListener(TaskExecutors.direct, owner);
        continuationTask.addOnFailureListener(TaskExecutors.direct, owner);
        continuationTask.addOnCanceledListener(TaskExecutors.direct, owner);
    }

}
