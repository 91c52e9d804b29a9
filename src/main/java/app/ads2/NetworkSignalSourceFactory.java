package app.ads2;

import android.content.Context;

public final class NetworkSignalSourceFactory implements Provider3 {
    public final Provider4<Context> clientContextForNetwork;
    public final Provider4<ListeningExecutor> executorProvider;

    public NetworkSignalSourceFactory(Provider4<Context> clientContextForNetwork, Provider4<ListeningExecutor> executorProvider) {
        this.clientContextForNetwork = clientContextForNetwork;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new NetworkSignalSource(clientContextForNetwork.get(), executorProvider.get());
    }
}
