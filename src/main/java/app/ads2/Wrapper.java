package app.ads2;

import android.os.IBinder;

/**
 * Wraps an object so that it can be handed through binder calls as an {@link ObjectWrapper}, and
 * unwraps it on the other side of a call in the same process.
 */
public class Wrapper<T> extends ObjectWrapper.Stub {

  private final T value;

  public Wrapper(T value) {
    this.value = value;
  }

  /**
   * Returns the object behind a handle made in this process; null for null. A handle from another
   * process holds no object here and throws IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
  public static <T> T unwrap(ObjectWrapper wrapper) {
    if (wrapper == null) {
      return null;
    }
    IBinder binder = wrapper.asBinder();
    if (binder instanceof Wrapper) {
      return ((Wrapper<T>) binder).value;
    }
    throw new IllegalArgumentException("The wrapped object lives in another process");
  }
}
