package app.ads2;

import android.content.Context;

public final class TaskProvider implements Provider3 {
    public final Context appContext;
    public final ListeningExecutor listeningExecutor;

    public TaskProvider(Context appContext, ListeningExecutor listeningExecutor) {
        this.appContext = appContext;
        this.listeningExecutor = listeningExecutor;
    }

    @Override
    public final Object get() {
        // The task signal: nothing in the tree says what it holds
        throw new UnsupportedOperationException("The task signal is not available");
    }
}
