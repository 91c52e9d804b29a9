package app.ads2;

import java.util.concurrent.Executor;

public final class ReporterResponseListenerFactory implements Provider3 {
    public final Provider4<EventReporter> eventReporterForResponses;
    public final Provider4 responseExecutor;

    public ReporterResponseListenerFactory(Provider4<EventReporter> eventReporterForResponses, Provider4 responseExecutor) {
        this.eventReporterForResponses = eventReporterForResponses;
        this.responseExecutor = responseExecutor;
    }

    @Override
    public final Object get() {
        return new Binding<>(eventReporterForResponses.get(), (Executor) responseExecutor.get());
    }
}
