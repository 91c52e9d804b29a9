package app.ads2;

import android.content.Context;

public final class ContextSignalSource {
    public final Context contextSignalContext;
    public final ListeningExecutor contextSignalExecutor;

    public ContextSignalSource(Context contextSignalContext, ListeningExecutor contextSignalExecutor) {
        this.contextSignalContext = contextSignalContext;
        this.contextSignalExecutor = contextSignalExecutor;
    }
}
