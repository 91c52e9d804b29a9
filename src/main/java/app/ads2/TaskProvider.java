package app.ads2;

import android.content.Context;

public final class TaskProvider implements Provider3 {
    public final Context getAppContext;
    public final ListeningExecutor get;

    public TaskProvider(Context getAppContext, ListeningExecutor get) {
        this.getAppContext = getAppContext;
        this.get = get;
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
