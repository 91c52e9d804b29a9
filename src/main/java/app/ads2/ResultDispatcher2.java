/*
 * When run, passes the owner's referenced value to the consumer and, if that throws, marks the
 * owner failed for the stored key.
 */
package app.ads2;

public final class ResultDispatcher2 implements Runnable {
  public final ResultHolder4 owner;
  public final ResultConsumer callback;
  public final String key;

  public ResultDispatcher2(ResultHolder4 resultHolder, ResultConsumer resultConsumer, String key) {
    this.owner = resultHolder;
    this.callback = resultConsumer;
    this.key = key;
  }

  @Override
  public final void run() {
    ResultHolder4 resultHolder = owner;
    ResultConsumer resultConsumer = callback;
    String str = key;
    // An empty reference skips the consumer entirely, so nothing is marked failed either.
    if (((Resource)resultHolder.reference.get()) != null) {
      try {
        resultConsumer.accept(resultHolder.reference.get());
      } catch (Exception e) {
        resultHolder.markFailed(str, false);
      }
    }
  }
}
