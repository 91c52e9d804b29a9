/*
 * Assembles a new NativeAdService on each get call from four injected providers: an ad client, a
 * listening executor, a request handler and an optional JavaScript executor. Every provider is
 * asked once per call, in constructor order, so each service gets whatever instances those
 * providers hand out at that moment. No non-null check is needed because a constructor result
 * cannot be null.
 */
package app.ads2;

public final class ServiceFactory implements Provider4 {
    public final Provider4<AdClient> clientProvider;
    public final Provider4<ListeningExecutor> sessionProvider;
    public final Provider4<RequestHandler> requestProvider;
    public final Provider4<OptionalValue<NativeJavascriptExecutor>> dispatcherProvider;

    public ServiceFactory(Provider4<AdClient> clientProvider, Provider4<ListeningExecutor> sessionProvider, Provider4<RequestHandler> requestProvider, Provider4<OptionalValue<NativeJavascriptExecutor>> dispatcherProvider) {
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
        this.requestProvider = requestProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        AdClient client = this.clientProvider.get();
        ListeningExecutor executor = this.sessionProvider.get();
        RequestHandler handler = this.requestProvider.get();
        // The optional wrapper is passed on unopened, whether or not it holds an executor.
        OptionalValue<NativeJavascriptExecutor> jsExecutor = this.dispatcherProvider.get();
        return new NativeAdService(client, executor, handler, jsExecutor);
    }
}
