/*
 * Tracks a fixed number of underlying tasks and completes one Void task after all of them report.
 * It fails with an ExecutionException if any failed, is canceled if any was canceled and none
 * failed, and otherwise gets a null result. Each callback updates its counter under one lock and
 * then calls checkCompletion.
 */
package app.task;

import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

public final class TaskCountingListener implements CompletionListener {

    public final Object lock = new Object();

    public final int total;

    public final TaskImpl<Void> task;

    @GuardedBy("mLock")
    public int successes;

    @GuardedBy("mLock")
    public int failures;

    @GuardedBy("mLock")
    public int cancellations;

    @GuardedBy("mLock")
    public Exception error;

    @GuardedBy("mLock")
    public boolean done;

    public TaskCountingListener(int total, TaskImpl<Void> task) {
        this.total = total;
        this.task = task;
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (lock) {
            successes++;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (lock) {
            failures++;
            // Only the latest failure is kept as the cause; the message carries the failure count.
            error = exception;
            checkCompletion();
        }
    }


    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancellations++;
            // Records that at least one task was canceled; a recorded failure still takes
            // precedence in checkCompletion.
            done = true;
            checkCompletion();
        }
    }


    @GuardedBy("mLock")
    public final void checkCompletion() {
        // Example: total 3 with one success, one failure and one cancellation gives 3 == 3, so the
        // task fails with "1 out of 3 underlying tasks failed".
        if (successes + failures + cancellations == total) {
            if (error != null) {
                task.setException(new ExecutionException(
                        failures + " out of " + total + " underlying tasks failed", error));
            } else if (done) {
                task.trySetCanceled();
            } else {
                task.setResult(null);
            }
        }
    }

}
