/*
 * Checks that each Preconditions check throws its own exception type with the given message. It
 * also checks that checkMainThread passes on the test thread but fails on a new thread.
 * Robolectric runs the test body on its main looper thread, which is why the first checkMainThread
 * call succeeds.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreconditionsTest {

  @Test
  public void checksFailWithTheirMessage() {
    // AdLogger.checkNotNull returns the non-null argument itself.
    assertSame("x", Preconditions.AdLogger.checkNotNull("x", "unused"));
    assertEquals("Cannot return null",
        assertThrows(NullPointerException.class,
            () -> Preconditions.checkNotNull(null, "Cannot return null")).getMessage());
    assertThrows(IllegalArgumentException.class, () -> Preconditions.checkArgument(false, "arg"));
    assertThrows(IllegalStateException.class, () -> Preconditions.checkState(false));
    assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotEmpty(""));
    // An index equal to the size, 3 of 3, is out of range, since the valid indexes are 0 to 2.
    assertThrows(IndexOutOfBoundsException.class, () -> Preconditions.checkIndex(3, 3));
    // requireSet builds its message from the class name, so String.class gives "java.lang.String
    // must be set".
    assertEquals("java.lang.String must be set",
        assertThrows(IllegalStateException.class,
            () -> Preconditions.requireSet(null, String.class)).getMessage());
  }

  @Test
  public void mainThreadCheckFailsOnAnotherThread() throws Exception {
    Preconditions.checkMainThread("on main");
    AtomicReference<Throwable> failure = new AtomicReference<>();
    Thread worker = new Thread(() -> {
      // The worker catches and stores the error, because an exception thrown there would not reach
      // the test thread.
      try {
        Preconditions.checkMainThread("must be main");
      } catch (Throwable t) {
        failure.set(t);
      }
    });
    worker.start();
    // join waits for the worker to end, so the stored failure is visible once it returns.
    worker.join();
    assertEquals("must be main", failure.get().getMessage());
  }
}
