/*
 * Reads the source result, passes it to the success continuation and attaches the owner to the
 * task it returns; a failed or canceled source reaches the result task through the exceptions that
 * getResult throws.
 */
package app.task;

import java.util.concurrent.CancellationException;

public final class SuccessContinuationRunnable implements Runnable {

    public final SuccessContinuationForwarder owner;

    public final TaskBase task;

    public SuccessContinuationRunnable(SuccessContinuationForwarder owner, TaskBase task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        TaskBase continuationTask;
        try {
            // getResult throws CancellationException for a canceled source and
            // TaskExecutionException for a failed one, so the continuation runs only after a
            // success.
            continuationTask = owner.continuation.then(task.getResult());
        } catch (TaskExecutionException c) {
            // Unwraps to the source's own Exception; for example, a source that failed with
            // IllegalStateException leaves the result task failed with that same
            // IllegalStateException.
            if (c.getCause() instanceof Exception) {
                //noinspection ConstantConditions
                owner.task.setException((Exception) c.getCause());
                return;
            }
            //noinspection ConstantConditions
            owner.task.setException(c);
            return;
        } catch (CancellationException ce) {
            //noinspection ConstantConditions
            owner.task.trySetCanceled();
            return;
        } catch (Exception e) {
            //noinspection ConstantConditions
            owner.task.setException(e);
            return;
        }

        // A null task from the continuation fails the result task rather than leaving it
        // incomplete.
        if (continuationTask == null) {
            owner.task.setException(new NullPointerException("Continuation returned null"));
            return;
        }

        continuationTask.addOnSuccessListener(TaskExecutors.direct, owner);
        continuationTask.addOnFailureListener(TaskExecutors.direct, owner);
        continuationTask.addOnCanceledListener(TaskExecutors.direct, owner);
    }

}
