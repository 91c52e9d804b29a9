/*
 * Delivers a ResultHandler's stored outcome back to it: a non-null value goes to onValue,
 * otherwise the fallback to onFallback; no outcome does nothing.
 */
package app.task2;

public class CallbackRunner implements Runnable {
  public final ResultHandler owner;

  @Override
  public void run() {
    if (owner.result == null) {
      return;
    }

    Outcome result = owner.result;
    Object value = result.value;
    if (value != null) {
      owner.onValue(value);
    } else {
      owner.onFallback(result.fallback);
    }
  }

  public CallbackRunner(ResultHandler owner) {
    this.owner = owner;
  }
}
