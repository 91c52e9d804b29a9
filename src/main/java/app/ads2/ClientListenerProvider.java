package app.ads2;

public final class ClientListenerProvider implements Provider3 {
    public final Provider4<WebRequestHolder> webRequestHolderProvider;
    public final Provider4<ListeningExecutor> listeningExecutorProvider;

    public ClientListenerProvider(Provider4<WebRequestHolder> webRequestHolderProvider, Provider4<ListeningExecutor> listeningExecutorProvider) {
        this.webRequestHolderProvider = webRequestHolderProvider;
        this.listeningExecutorProvider = listeningExecutorProvider;
    }

    @Override
    public final Object get() {
        return new NetworkConfigHolder(webRequestHolderProvider.get(), listeningExecutorProvider.get());
    }
}
