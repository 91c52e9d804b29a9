package app.ads2;

import java.util.concurrent.Executor;

public final class ReporterActivityListenerFactory implements Provider3 {
    public final Provider4<EventReporter> eventReporterForActivity;
    public final Provider4 reporterActivityExecutor;

    public ReporterActivityListenerFactory(Provider4<EventReporter> eventReporterForActivity, Provider4 reporterActivityExecutor) {
        this.eventReporterForActivity = eventReporterForActivity;
        this.reporterActivityExecutor = reporterActivityExecutor;
    }

    @Override
    public final Object get() {
        return new Binding<>(eventReporterForActivity.get(), (Executor) reporterActivityExecutor.get());
    }
}
