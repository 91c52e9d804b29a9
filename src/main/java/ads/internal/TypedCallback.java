package ads.internal;

import app.ads2.ListenableSettableFuture;

/**
 * A future that is completed through {@link #deliver}.
 *
 */
public final class TypedCallback<T> extends ListenableSettableFuture<T> {
  /**
   * Completed only through deliver(); the token carries nothing.
   */
  public TypedCallback(EmptyToken ignored) {}

  public final void deliver(T value) {
    super.set(value);
  }
}
