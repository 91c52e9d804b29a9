package app.ads2;

import android.content.Context;

/**
 * Stand-in (not rebuilt): one of the ad request's signal sources (AdComponent lists it with the
 * other Deliverables; SessionProvider builds it from the app context and the executor). Which
 * signal it adds is the ad service's own and no file shows it, so it delivers at once a sink that
 * adds nothing to the request's bundle.
 */
public final class TaskProvider implements Deliverable<Sink<Object>> {
    public final Context appContext;
    public final ListeningExecutor listeningExecutor;

    public TaskProvider(Context appContext, ListeningExecutor listeningExecutor) {
        this.appContext = appContext;
        this.listeningExecutor = listeningExecutor;
    }

    @Override
    public final ExecutableFuture<Sink<Object>> deliver() {
        return FutureUtils.immediateFuture(bundle -> { });
    }
}
