package app.ads2;

import java.util.concurrent.Executor;

public final class ReporterOpenListenerFactory implements Provider3 {
    public final Provider4<EventReporter> eventReporterForOpens;
    public final Provider4 reporterOpenExecutor;

    public ReporterOpenListenerFactory(Provider4<EventReporter> eventReporterForOpens, Provider4 reporterOpenExecutor) {
        this.eventReporterForOpens = eventReporterForOpens;
        this.reporterOpenExecutor = reporterOpenExecutor;
    }

    @Override
    public final Object get() {
        return new Binding<>(eventReporterForOpens.get(), (Executor) reporterOpenExecutor.get());
    }
}
