package app.ads2;

import android.content.Context;

public final class LoadPreconditions {
    public final Context clientContext;
    public final VersionInfo versionInfo;
    public final RequestContext preconditionsContext;
    public final ListeningExecutor preconditionsExecutor;

    public LoadPreconditions(Context clientContext, VersionInfo versionInfo, RequestContext preconditionsContext, ListeningExecutor preconditionsExecutor) {
        this.clientContext = clientContext;
        this.versionInfo = versionInfo;
        this.preconditionsContext = preconditionsContext;
        this.preconditionsExecutor = preconditionsExecutor;
    }
}
