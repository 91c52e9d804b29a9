package app.ads2;

/** A step of a future chain that answers its input with a future (FutureUtils.transformAsync). */
public interface AdResponseTransformer<I, O> {
  ExecutableFuture<O> apply(I input) throws Exception;
}
