package app.ads2;

public final class ConnectionCheckerFactory implements Provider3 {
    public final Provider4<ListeningExecutor> executorProvider;
    public final Provider4<ListeningExecutor> executorProvider2;
    public final Provider4<ConnectionInfo> connectionInfoProvider;
    public final Provider4<NetworkStatus> networkStatus;

    public ConnectionCheckerFactory(Provider4<ListeningExecutor> executorProvider, Provider4<ListeningExecutor> executorProvider2, Provider4<ConnectionInfo> connectionInfoProvider, Provider4<NetworkStatus> networkStatus) {
        this.executorProvider = executorProvider;
        this.executorProvider2 = executorProvider2;
        this.connectionInfoProvider = connectionInfoProvider;
        this.networkStatus = networkStatus;
    }

    @Override
    public final Object get() {
        return new ConnectionChecker(executorProvider.get(), executorProvider2.get(), connectionInfoProvider.get(), networkStatus.get());
    }
}
