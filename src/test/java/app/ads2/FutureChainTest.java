/*
 * Runs two single-step chains built from FutureChain, one that succeeds and one whose request
 * throws. For each, it checks the outcome of the future and the lifecycle events sent to a
 * TaskListener. Recorder stores each event as its kind plus the task's name, and of() filters the
 * events by that name. This lets the two tasks' events be checked separately even if they
 * interleave.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FutureChainTest {

  /** Records what the chain reports about each task, in order. */
  static final class Recorder implements TaskListener<TaskKey> {
    /**
     * The list is synchronized because events can be added from the threads that run the tasks.
     */
    final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Override public void track(ForwardingFuture<TaskKey, ?> task) { events.add("track " + task.name); }
    @Override public void onStart(ForwardingFuture<TaskKey, ?> task) { events.add("start " + task.name); }
    @Override public void onSuccess(ForwardingFuture<TaskKey, ?> task) { events.add("success " + task.name); }
    @Override public void onFailure(ForwardingFuture<TaskKey, ?> task, Throwable e) { events.add("failure " + task.name); }
  }

  @Test
  public void tasksReportTheirLifeToTheListenerAndStepsRunInOrder() throws Exception {
    Recorder recorder = new Recorder();
    // The trailing braces make an anonymous subclass of FutureChain, built on the shared executor
    // and scheduler and reporting to the recorder.
    FutureChain<TaskKey> chain = new FutureChain<TaskKey>(Executors2.executor, Executors2.scheduler, recorder) {};

    // The callable yields "21", and the async transform parses and doubles it, so the future
    // completes with 42.
    ForwardingFuture<TaskKey, Integer> ok = chain.startWith(TaskKey.HTTP)
        .newTaskFromCallable(() -> "21", Executors2.executor)
        .transformAsync(s -> Integer.parseInt(s) * 2)
        .buildFuture();
    assertEquals(Integer.valueOf(42), ok.get(5, TimeUnit.SECONDS));

    ForwardingFuture<TaskKey, Object> bad = chain.startWith(TaskKey.BUILD_URL)
        .newTaskFromRequest(() -> { throw new IllegalStateException("boom"); }, Executors2.executor)
        .buildFuture();
    try {
      bad.get(5, TimeUnit.SECONDS);
      fail();
    } catch (ExecutionException e) {
      assertSame(IllegalStateException.class, e.getCause().getClass());
    }
    // The sleep gives listener callbacks that arrive after get() returns time to be recorded
    // before the events are compared.
    Thread.sleep(200);
    assertEquals(List.of("track http", "start http", "success http"), of(recorder, "http"));
    assertEquals(List.of("track build_url", "start build_url", "failure build_url"), of(recorder, "build_url"));
  }

  private static List<String> of(Recorder recorder, String task) {
    List<String> out = new ArrayList<>();
    for (String event : recorder.events) {
      // Matching a leading space plus the name means one task's filter does not pick up an event
      // whose task name merely ends with the same letters.
      if (event.endsWith(" " + task)) {
        out.add(event);
      }
    }
    return out;
  }
}
