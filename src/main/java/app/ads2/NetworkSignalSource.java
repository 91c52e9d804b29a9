package app.ads2;

import android.content.Context;

public final class NetworkSignalSource {
    public final Context networkContext;
    public final ListeningExecutor networkExecutor;

    public NetworkSignalSource(Context networkContext, ListeningExecutor networkExecutor) {
        this.networkContext = networkContext;
        this.networkExecutor = networkExecutor;
    }
}
