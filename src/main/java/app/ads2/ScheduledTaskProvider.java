package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class ScheduledTaskProvider {
    public final Executor executor;
    public final Context context;

    public ScheduledTaskProvider(Executor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
