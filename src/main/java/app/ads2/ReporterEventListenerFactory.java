package app.ads2;

import java.util.concurrent.Executor;

public final class ReporterEventListenerFactory implements Provider3 {
    public final Provider4<EventReporter> eventReporter;
    public final Provider4 reporterExecutor;

    public ReporterEventListenerFactory(Provider4<EventReporter> eventReporter, Provider4 reporterExecutor) {
        this.eventReporter = eventReporter;
        this.reporterExecutor = reporterExecutor;
    }

    @Override
    public final Object get() {
        return new Binding<>(eventReporter.get(), (Executor) reporterExecutor.get());
    }
}
