/*
 * Provider that builds a new AnalyticsTracker on each get call from an ad loader request and a
 * JavaScript executor, each fetched from its own provider.
 */
package app.ads2;

public final class PairProvider implements Provider3 {
    public final Provider4<AdLoaderRequest> firstProvider;
    public final Provider4<NativeJavascriptExecutor> secondProvider;

    public PairProvider(Provider4<AdLoaderRequest> firstProvider, Provider4<NativeJavascriptExecutor> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, first then second, and nothing is cached here.
        AdLoaderRequest adLoaderRequest = this.firstProvider.get();
        NativeJavascriptExecutor nativeJavascriptExecutor = this.secondProvider.get();
        return new AnalyticsTracker(adLoaderRequest, nativeJavascriptExecutor);
    }
}
