package app.ads2;

/** The step of {@link ChainedFuture#chainFuture}: whatever came before, the chain goes on with the given future. */
public final class ChainedResultFunction<I, O> implements AdResponseTransformer<I, O> {
  public final ExecutableFuture<O> next;

  public ChainedResultFunction(ExecutableFuture<O> next) {
    this.next = next;
  }

  @Override
  public final ExecutableFuture<O> apply(I ignored) {
    return next;
  }
}
