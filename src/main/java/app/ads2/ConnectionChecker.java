package app.ads2;

public final class ConnectionChecker {
    public ListeningExecutor lightExecutor;
    public ListeningExecutor backgroundExecutor;
    public ConnectionInfo connectionInfo;
    public Provider4<NetworkStatus> networkStatus;
    public ListeningExecutor executor;
    public ListeningExecutor executorProvider2;

    public ConnectionChecker(ListeningExecutor lightExecutor, ListeningExecutor backgroundExecutor, ConnectionInfo connectionInfo, Provider4<NetworkStatus> networkStatus) {
        this.lightExecutor = lightExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.connectionInfo = connectionInfo;
        this.networkStatus = networkStatus;
    }

    public ConnectionChecker(ListeningExecutor executor, ListeningExecutor executorProvider2, ConnectionInfo connectionInfo, NetworkStatus networkStatus) {
        this.executor = executor;
        this.executorProvider2 = executorProvider2;
        this.connectionInfo = connectionInfo;
        this.networkStatus = InstanceProvider.of(networkStatus);
    }
}
