/*
 * Wraps a Callable so the String is produced only when computeValue runs, with checked exceptions
 * rethrown inside RuntimeException; the Placeholder argument is not stored.
 */
package app.model;

import java.util.concurrent.Callable;

public final class DeferredString extends Constants {
  public final Callable<String> callable;

  public DeferredString(Callable callable, Placeholder placeholder) {
    super(false, null, null);
    this.callable = callable;
  }

  public final String computeValue() {
    try {
      return this.callable.call();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
