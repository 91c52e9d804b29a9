package app.ads2;

import java.util.concurrent.Executor;

public final class QueryStageListenerFactory implements Provider3 {
    public final Provider4<QueryTracker> queryTrackerProvider;
    public final Provider4 queryExecutor;

    public QueryStageListenerFactory(Provider4<QueryTracker> queryTrackerProvider, Provider4 queryExecutor) {
        this.queryTrackerProvider = queryTrackerProvider;
        this.queryExecutor = queryExecutor;
    }

    @Override
    public final Object get() {
        return new Binding<>(queryTrackerProvider.get(), (Executor) queryExecutor.get());
    }
}
