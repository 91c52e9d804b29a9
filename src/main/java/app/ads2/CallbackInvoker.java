/*
 * A step in a future chain that runs after a preceding Void step and loads the request through the
 * pipeline's loader, using the request info, configuration and listener captured at construction.
 */
package app.ads2;

public final class CallbackInvoker implements ThrowingFunction {
    public final RequestPipeline callable;
    public final AdRequestInfo first;
    public final AdConfiguration second;
    public final ListenerHolder third;

    public CallbackInvoker(RequestPipeline requestPipeline, AdRequestInfo adRequestInfo, AdConfiguration adConfiguration, ListenerHolder listenerHolder) {
        this.callable = requestPipeline;
        this.first = adRequestInfo;
        this.second = adConfiguration;
        this.third = listenerHolder;
    }

    @Override
    public final Object apply(Object obj) throws WrappedException, RequestException {
        RequestPipeline requestPipeline = this.callable;
        AdRequestInfo adRequestInfo = this.first;
        AdConfiguration adConfiguration = this.second;
        ListenerHolder listenerHolder = this.third;
        // The input carries no data; the cast only rejects a non-Void value with a
        // ClassCastException.
        Void voidR = (Void) obj;
        // The loader is read when apply runs, not at construction, so the pipeline's loader at
        // that moment is used.
        return requestPipeline.loader.load(adRequestInfo, adConfiguration, listenerHolder);
    }
}
