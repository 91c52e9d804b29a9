/*
 * Adapts a future into a converter: convert wraps futureSource with an AsyncTransformFunction that
 * gets this object and the input, and runs it on the shared Executors2.executor. The transformer,
 * name and callback fields stay reachable for that function through the instance it is handed.
 */
package app.ads2;

public final class AsyncTransform<I, O> implements ResponseConverter<I, O> {

    public final Transformer<I> transformer;

    public final ExecutableFuture<IJsonAdListener> futureSource;

    public final String name;

    public final ClientCallback<O> callback;

    public AsyncTransform(ExecutableFuture<IJsonAdListener> future,
                          String id,
                          Transformer<I> transformer,
                          ClientCallback<O> ccb) {
        futureSource = future;
        name = id;
        this.transformer = transformer;
        callback = ccb;
    }

    @Override
    public final ExecutableFuture<O> convert(I in) throws Exception {
        // The input is captured at call time. This method only builds and returns the derived
        // future through FutureUtils.transformAsync.
        return FutureUtils.transformAsync(futureSource,
                new AsyncTransformFunction(this, in),
                Executors2.executor);
    }

}
