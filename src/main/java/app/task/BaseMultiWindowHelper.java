/*
 * Builds, without throwing it, the IllegalStateException used when a task that already finished is
 * completed again, naming how the task ended.
 */
package app.task;

/**
 * The error thrown when a task is completed a second time.
 */
public final class BaseMultiWindowHelper {

    public static IllegalStateException alreadyComplete(TaskBase<?> task) {
        if (!task.isComplete()) {
            return new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
        }
        Exception error = task.getException();
        // A stored exception counts as failure before success is checked; a successful task with
        // result 5 gives "Complete with: result 5".
        String outcome = error != null ? "failure" : task.isSuccessful() ? "result " + task.getResult() : "cancellation";
        return new IllegalStateException("Complete with: " + outcome, error);
    }
}
