package crash;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import app.task.TaskBase;
import app.task.TaskCompletionSource;
import app.task.TaskExecutors;

public final class TaskUtils {

    /**
     * Succeeds with the first of the two tasks to succeed; fails only when both fail.
     */
    public static <T> TaskBase<T> firstOf(TaskBase<T> first, TaskBase<T> second) {
        TaskCompletionSource<T> result = new TaskCompletionSource<>();
        AtomicInteger failures = new AtomicInteger();
        for (TaskBase<T> task : java.util.Arrays.asList(first, second)) {
            task.addOnCompleteListener(TaskExecutors.direct, done -> {
                if (done.isSuccessful()) {
                    result.trySetResult(done.getResult());
                } else if (failures.incrementAndGet() == 2) {
                    result.trySetException(done.getException() != null ? done.getException() : new IllegalStateException("canceled"));
                }
            });
        }
        return result.task;
    }

    /**
     * Runs the callable on the executor; the task completes with its result or error.
     */
    public static <T> TaskBase<T> runOn(Executor executor, Callable<T> callable) {
        TaskCompletionSource<T> result = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                result.trySetResult(callable.call());
            } catch (Exception e) {
                result.trySetException(e);
            }
        });
        return result.task;
    }
}
