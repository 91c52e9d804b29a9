package app.ads2;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class FutureRequest<I, O> implements AdResponseTransformer {
    public final SessionHolder pool;
    public final String name;
    public final RequestConverter<I> converter;
    public final ClientCallback<O> callback;

    public FutureRequest(SessionHolder pool, String name, RequestConverter<I> converter, ClientCallback<O> callback) {
        this.pool = pool;
        this.name = name;
        this.converter = converter;
        this.callback = callback;
    }

    public final ExecutableFuture<O> submit(I input) {
        ListenableSettableFuture<O> future = new ListenableSettableFuture<>();
        JavascriptEngineLoader engineLoader = this.pool.acquire();
        engineLoader.executeWith(new EngineSuccessRunnable(this, engineLoader, input, future), new EngineErrorRunnable(future, engineLoader));
        return future;
    }

    /**
     * The cast is unchecked, so a wrong input type fails only later, where the value is used as an
     * I.
     */
    @Override
    public final ExecutableFuture apply(Object input) throws Exception {
        return this.submit((I) input);
    }
}
