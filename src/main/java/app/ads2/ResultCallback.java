package app.ads2;

/** Told the outcome of a future (FutureUtils.addCallback): its value, or the failure. */
public interface ResultCallback<V> {
  void onSuccess(V result);

  void onFailure(Throwable failure);
}
