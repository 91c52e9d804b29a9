package app.ads2;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public final class AppSetIdSignalSourceFactory implements Provider3 {
    public final Provider4<Context> clientContextForAppSetId;
    public final Provider4<ScheduledExecutorService> scheduledExecutorForAppSetId;
    public final Provider4 appSetIdExecutor;

    public AppSetIdSignalSourceFactory(Provider4<Context> clientContextForAppSetId, Provider4<ScheduledExecutorService> scheduledExecutorForAppSetId, Provider4 appSetIdExecutor) {
        this.clientContextForAppSetId = clientContextForAppSetId;
        this.scheduledExecutorForAppSetId = scheduledExecutorForAppSetId;
        this.appSetIdExecutor = appSetIdExecutor;
    }

    @Override
    public final Object get() {
        return new AppSetIdSignalSource(clientContextForAppSetId.get(), scheduledExecutorForAppSetId.get(), appSetIdExecutor.get());
    }
}
