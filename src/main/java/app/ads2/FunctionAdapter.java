package app.ads2;

/** The step of {@link ChainedFuture#transformAsync}: the function's result as a finished future. */
public final class FunctionAdapter<I, O> implements AdResponseTransformer<I, O> {
  public final ThrowingFunction<I, O> function;

  public FunctionAdapter(ThrowingFunction<I, O> function) {
    this.function = function;
  }

  @Override
  public final ExecutableFuture<O> apply(I input) throws Exception {
    return FutureUtils.immediateFuture(function.apply(input));
  }
}
