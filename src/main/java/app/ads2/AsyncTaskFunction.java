/*
 * Turns a ResponseConverter into a future: apply starts the conversion with the held adapter and
 * returns a settable future that the ResultForwarder completes, possibly after apply has returned.
 */
package app.ads2;

public final class AsyncTaskFunction implements AdResponseTransformer {
    public final ResponseAdapter adapter;

    public AsyncTaskFunction(ResponseAdapter responseAdapter) {
        this.adapter = responseAdapter;
    }

    @Override
    public final ExecutableFuture apply(Object obj) throws Exception {
        ResponseConverter converter = (ResponseConverter) obj;
        ListenableSettableFuture future = new ListenableSettableFuture<>();
        converter.convert(this.adapter, new ResultForwarder(future));
        return future;
    }
}
