package app.ads2;

import java.util.concurrent.Executor;

public final class ReporterClickListenerFactory implements Provider3 {
    public final Provider4<EventReporter> eventReporterForClicks;
    public final Provider4 reporterClickExecutor;

    public ReporterClickListenerFactory(Provider4<EventReporter> eventReporterForClicks, Provider4 reporterClickExecutor) {
        this.eventReporterForClicks = eventReporterForClicks;
        this.reporterClickExecutor = reporterClickExecutor;
    }

    @Override
    public final Object get() {
        return new Binding<>(eventReporterForClicks.get(), (Executor) reporterClickExecutor.get());
    }
}
