package app.ads2;

/**
 * The base of the SDK's own futures: lets a caller read the failure of a done future without
 * throwing and catching an ExecutionException.
 */
public abstract class FutureBase {

  /** The failure of this future if it is done and failed, else null. */
  protected abstract Throwable tryInternalFastPathGetFailure();

  /** Marks the futures whose listeners and results follow BaseFuture's rules exactly. */
  public interface Internal<V> extends ExecutableFuture<V> {}
}
