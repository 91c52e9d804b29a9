/*
 * Future whose timed get is final and just defers to AbstractFuture, so subclasses cannot change
 * timeout behaviour.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TimedFuture<V> extends AbstractFuture<V> implements FutureBase.Internal<V> {

  @Override
  public final V get(long timeout, TimeUnit unit)
          throws InterruptedException, ExecutionException, TimeoutException {
      return super.get(timeout, unit);
  }
}
