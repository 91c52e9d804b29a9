package app.ads2;

public final class HttpClientFactory implements Provider3 {
    public final Provider4<HttpClientConfig> httpClientConfigProvider;
    public final Provider4<ListeningExecutor> networkExecutor;

    public HttpClientFactory(Provider4<HttpClientConfig> httpClientConfigProvider, Provider4<ListeningExecutor> networkExecutor) {
        this.httpClientConfigProvider = httpClientConfigProvider;
        this.networkExecutor = networkExecutor;
    }

    @Override
    public final Object get() {
        // HttpClient's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("HttpClient is not built from these bindings");
    }
}
