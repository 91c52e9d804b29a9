package app.ads2;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public final class AppSetIdSignalSource {
    public Context appSetIdContext;
    public ScheduledExecutorService appSetIdScheduler;
    public ListeningExecutor appSetIdExecutor;
    public Context clientContextForAppSetId;
    public ScheduledExecutorService scheduledExecutorForAppSetId;

    public AppSetIdSignalSource(Context appSetIdContext, ScheduledExecutorService appSetIdScheduler, ListeningExecutor appSetIdExecutor) {
        this.appSetIdContext = appSetIdContext;
        this.appSetIdScheduler = appSetIdScheduler;
        this.appSetIdExecutor = appSetIdExecutor;
    }

    public AppSetIdSignalSource(Context clientContextForAppSetId, ScheduledExecutorService scheduledExecutorForAppSetId, Object appSetIdExecutor) {
        this.clientContextForAppSetId = clientContextForAppSetId;
        this.scheduledExecutorForAppSetId = scheduledExecutorForAppSetId;
        this.appSetIdExecutor = (ListeningExecutor) appSetIdExecutor;
    }
}
