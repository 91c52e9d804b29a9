package app.ads2;

import java.util.concurrent.Executor;

public final class AdEventProvider {
    public final Executor executor;
    public final ErrorLogEntry errorLogEntry;

    public AdEventProvider(Executor executor, ErrorLogEntry errorLogEntry) {
        this.executor = executor;
        this.errorLogEntry = errorLogEntry;
    }
}
