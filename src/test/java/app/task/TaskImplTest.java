/*
 * Tests the completion rules of TaskImpl and TaskCompletionSource. Listeners and continuations run
 * on TaskExecutors.direct, so each one has run by the time the completing call returns. A success
 * reaches success and complete listeners and passes its result to continueWith. A failure reaches
 * failure listeners and fails every continuation with the original exception. Canceling reaches
 * canceled listeners only.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskImplTest {

    @Test
    public void successRunsSuccessAndCompleteListenersOnlyAndContinuesWithTheResult() {
        // The source exposes its task, and listeners attached before completion wait until it
        // completes.
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        List<String> calls = new ArrayList<>();
        source.task.addOnSuccessListener(TaskExecutors.direct, r -> calls.add("success " + r));
        source.task.addOnFailureListener(TaskExecutors.direct, e -> calls.add("failure"));
        source.task.addOnCanceledListener(TaskExecutors.direct, () -> calls.add("canceled"));
        // The continuation gets the completed task: 21 * 2 = 42, prefixed with "x".
        TaskBase<String> doubled = source.task.continueWith(TaskExecutors.direct, t -> "x" + t.getResult() * 2);

        assertTrue(source.trySetResult(21));
        // A listener added after completion still runs, once.
        source.task.addOnCompleteListener(TaskExecutors.direct, t -> calls.add("complete " + t.isSuccessful()));

        // Neither the failure listener nor the canceled listener has run.
        assertEquals(List.of("success 21", "complete true"), calls);
        assertTrue(doubled.isSuccessful());
        assertEquals("x42", doubled.getResult());
        // Only the first completion counts; a second setResult throws.
        assertFalse(source.trySetResult(1));
        // trySetResult reports a repeat completion by returning false, while setResult on the task
        // throws.
        assertThrows(IllegalStateException.class, () -> source.task.setResult(1));
    }

    @Test
    public void failureReachesFailureListenersAndEveryContinuation() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        List<Exception> failures = new ArrayList<>();
        IllegalStateException error = new IllegalStateException("boom");
        source.task.addOnFailureListener(TaskExecutors.direct, failures::add);
        // This function calls getResult on the failed task. The onSuccessTask function below must
        // never run.
        TaskBase<Integer> continued = source.task.continueWith(TaskExecutors.direct, t -> t.getResult() + 1);
        TaskBase<Integer> chained = source.task.onSuccessTask(TaskExecutors.direct, r -> {
            throw new AssertionError("not called on failure");
        });

        source.trySetException(error);

        assertEquals(List.of(error), failures);
        assertFalse(source.task.isSuccessful());
        // getResult throws a TaskExecutionException wrapper instead of the stored exception
        // itself.
        assertThrows(TaskExecutionException.class, source.task::getResult);
        // getResult's wrapper is unwrapped again: the continuation's task fails with the cause.
        assertSame(error, continued.getException());
        assertSame(error, chained.getException());
    }

    @Test
    public void cancelingRunsCanceledListenersAndNoFailureListener() {
        // A TaskImpl is built directly, without a completion source.
        TaskImpl<Integer> task = new TaskImpl<>();
        List<String> calls = new ArrayList<>();
        task.addOnCanceledListener(TaskExecutors.direct, () -> calls.add("canceled"));
        task.addOnFailureListener(TaskExecutors.direct, e -> calls.add("failure"));

        assertTrue(task.trySetCanceled());

        assertEquals(List.of("canceled"), calls);
        assertTrue(task.isComplete());
        // A canceled task counts as complete but has no exception.
        assertNull(task.getException());
    }
}
