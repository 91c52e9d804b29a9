/*
 * Exercises the FutureUtils combinators (transform, transformAsync, catching, allAsList and
 * withTimeout) and DelegatingScheduledExecutor. The inputs are ValueFuture objects completed by
 * hand, or immediate futures. Running the steps on Executors2.directExecutor lets each assertion
 * follow a set() call without waiting. failureOf turns a failed future into its cause, so each
 * check names the exception that came through the chain.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FutureUtilsTest {

  /**
   * Blocks on get() and returns the failure unwrapped from its ExecutionException; a successful
   * future ends the test with an AssertionError.
   */
  private static Throwable failureOf(ExecutableFuture<?> future) throws InterruptedException {
    try {
      future.get();
    } catch (ExecutionException e) {
      return e.getCause();
    }
    throw new AssertionError("succeeded: " + future);
  }

  @Test
  public void transformChainRunsEachStepAndPassesFailuresThrough() throws Exception {
    ValueFuture<Integer> input = new ValueFuture<>();
    Converter3<Integer, Integer> twice = n -> n * 2;
    ExecutableFuture<Integer> doubled = FutureUtils.transform(input, twice, Executors2.directExecutor);
    ExecutableFuture<String> text = FutureUtils.transformAsync(doubled, n -> FutureUtils.immediateFuture("n=" + n), Executors2.directExecutor);
    // Nothing is done yet because the chain waits on input, which has not been set.
    assertTrue(!text.isDone());
    // Setting 21 runs the doubling step, giving 42, and then the async step, whose immediate
    // future yields "n=42".
    input.set(21);
    assertEquals("n=42", text.get());

    IOException broken = new IOException("broken");
    // The failed source skips both the doubling step and the async step, so the very same
    // IOException instance reaches the end of the chain.
    ExecutableFuture<String> failed = FutureUtils.transformAsync(FutureUtils.transform(FutureUtils.<Integer>immediateFailedFuture(broken), twice, Executors2.directExecutor),
        n -> FutureUtils.immediateFuture("never"), Executors2.directExecutor);
    assertSame(broken, failureOf(failed));

    // A step that throws fails the chain; catching answers only the failures of its type.
    Converter3<Integer, Integer> throwing = n -> { throw new IllegalStateException("step"); };
    ExecutableFuture<Integer> thrown = FutureUtils.transform(FutureUtils.immediateFuture(1), throwing, Executors2.directExecutor);
    Converter3<IOException, Integer> recover = e -> -1;
    // The step's IllegalStateException is not an IOException, so recover is not applied and the
    // original failure comes through.
    assertTrue(failureOf(FutureUtils.catching(thrown, IOException.class, recover, Executors2.directExecutor)) instanceof IllegalStateException);
    // A failure of the caught type is handed to recover, which turns it into -1.
    assertEquals(Integer.valueOf(-1), FutureUtils.catching(FutureUtils.<Integer>immediateFailedFuture(broken), IOException.class, recover, Executors2.directExecutor).get());
  }

  @Test
  public void allAsListKeepsOrderAndFailsWithTheFirstFailure() throws Exception {
    ValueFuture<String> first = new ValueFuture<>();
    ValueFuture<String> second = new ValueFuture<>();
    // Results come back in argument order, not completion order: second completes first, yet its
    // value is listed second.
    ExecutableFuture<java.util.List<String>> all = FutureUtils.allAsList(first, second);
    second.set("b");
    assertTrue(!all.isDone());
    first.set("a");
    assertEquals(Arrays.asList("a", "b"), all.get());

    ValueFuture<String> pending = new ValueFuture<>();
    ExecutableFuture<java.util.List<String>> failing = FutureUtils.allAsList(pending, FutureUtils.<String>immediateFailedFuture(new IOException("x")));
    // One failed input fails the combined future even though pending has not completed.
    assertTrue(failureOf(failing) instanceof IOException);
    pending.cancel(false);
    ValueFuture<String> cancelled = new ValueFuture<>();
    ExecutableFuture<java.util.List<String>> withCancelled = FutureUtils.allAsList(cancelled);
    cancelled.cancel(false);
    // Cancelling the only input cancels the combined future rather than failing it.
    assertTrue(withCancelled.isCancelled());
  }

  @Test
  public void withTimeoutFailsAndCancelsTheSlowInput() throws Exception {
    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    try {
      ValueFuture<String> slow = new ValueFuture<>();
      // slow is never set, so after 50 ms the timeout fires: the result fails with
      // TimeoutException and the input itself is cancelled.
      ExecutableFuture<String> timed = FutureUtils.withTimeout(slow, 50, TimeUnit.MILLISECONDS, scheduler);
      assertTrue(failureOf(timed) instanceof TimeoutException);
      assertTrue(slow.isCancelled());

      ValueFuture<String> quick = new ValueFuture<>();
      // A 10-second limit leaves room for quick to be set, so its value passes through within the
      // 1-second wait.
      ExecutableFuture<String> inTime = FutureUtils.withTimeout(quick, 10, TimeUnit.SECONDS, scheduler);
      quick.set("ok");
      assertEquals("ok", inTime.get(1, TimeUnit.SECONDS));
    } finally {
      // shutdownNow stops the scheduler's thread, dropping the still-pending timeout of the second
      // case, so the thread does not outlive the test.
      scheduler.shutdownNow();
    }
  }

  @Test
  public void scheduledTasksCompleteTheirFutureAndRepeatingOnesStopOnFailure() throws Exception {
    DelegatingScheduledExecutor executor = new DelegatingScheduledExecutor(Executors.newSingleThreadScheduledExecutor());
    try {
      // A one-shot scheduled callable completes its future with the callable's return value.
      assertEquals("done", executor.schedule(() -> "done", 10, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));
      // A one-element array lets the lambda count its runs, since it can capture only effectively
      // final locals.
      int[] runs = {0};
      java.util.concurrent.ScheduledFuture<?> repeating = executor.scheduleAtFixedRate(() -> {
        if (++runs[0] == 3) {
          throw new IllegalStateException("third run");
        }
      }, 0, 5, TimeUnit.MILLISECONDS);
      try {
        // The repeating future does not complete normally, so get() ends only with the third run's
        // failure, wrapped in ExecutionException.
        repeating.get(5, TimeUnit.SECONDS);
        fail();
      } catch (ExecutionException e) {
        assertTrue(e.getCause() instanceof IllegalStateException);
      }
      // After 50 ms, about ten more periods, the count is still 3, which shows the failure stopped
      // any further runs.
      Thread.sleep(50);
      assertEquals(3, runs[0]);
    } finally {
      executor.shutdownNow();
    }
  }
}
