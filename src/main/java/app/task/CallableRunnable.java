/*
 * Runs a Callable and completes the paired TaskImpl with its return value, or with any Exception
 * it throws, so the task ends on either path.
 */
package app.task;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {

    public final TaskImpl task;

    public final Callable callable;

    public CallableRunnable(TaskImpl task, Callable callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        }
    }

}
