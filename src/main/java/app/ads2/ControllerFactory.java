/*
 * Provider that assembles a new DefaultController on each get() call from seven injected
 * providers. The providers are only stored at construction; none of them is asked for a value
 * until get() runs. Their values are passed to the constructor in the same order as the fields are
 * declared.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ControllerFactory implements Provider3 {
    public final Provider4<Context> contextProvider;

    public final Provider4<Executor> executorProvider;

    public final Provider4<Clock> eventLoggerProvider;

    public final Provider4<RequestFactory2<ProviderSpec, ProviderResult>> adapterProvider;

    public final Provider4<ListenerChainProxy> dataProvider;

    public final Provider4<AdRequestBuilder> viewProvider;

    public final Provider4<StringPair> presenterProvider;


    public ControllerFactory(
            Provider4<Context> contextProvider,
            Provider4<Executor> executorProvider,
            Provider4<Clock> eventLoggerProvider,
            Provider4<RequestFactory2<ProviderSpec, ProviderResult>> adapterProvider,
            Provider4<ListenerChainProxy> dataProvider,
            Provider4<AdRequestBuilder> viewProvider,
            Provider4<StringPair> presenterProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.adapterProvider = adapterProvider;
        this.dataProvider = dataProvider;
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }


    @Override
    public final Object get() {
        // Every call resolves all seven providers again and builds a fresh controller; whether the
        // dependencies it receives are shared depends on what each provider returns.
        return new DefaultController(
                this.contextProvider.get(),
                this.executorProvider.get(),
                this.eventLoggerProvider.get(),
                this.adapterProvider.get(),
                this.dataProvider.get(),
                this.viewProvider.get(),
                this.presenterProvider.get());
    }
}
