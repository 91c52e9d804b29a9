package app.ads2;

import java.util.concurrent.Executor;

public final class ReporterRequestListenerFactory implements Provider3 {
    public final Provider4<EventReporter> eventReporterForRequests;
    public final Provider4 reporterRequestExecutor;

    public ReporterRequestListenerFactory(Provider4<EventReporter> eventReporterForRequests, Provider4 reporterRequestExecutor) {
        this.eventReporterForRequests = eventReporterForRequests;
        this.reporterRequestExecutor = reporterRequestExecutor;
    }

    @Override
    public final Object get() {
        return new Binding<>(eventReporterForRequests.get(), (Executor) reporterRequestExecutor.get());
    }
}
