package app.ads2;

public final class EventReporterFactory implements Provider3 {
    public final Provider4<EventLogger> eventLogger;
    public final Provider4<AppInfoModule> appInfoModuleInstance;

    public EventReporterFactory(Provider4<EventLogger> eventLogger, Provider4<AppInfoModule> appInfoModuleInstance) {
        this.eventLogger = eventLogger;
        this.appInfoModuleInstance = appInfoModuleInstance;
    }

    @Override
    public final Object get() {
        return new EventReporter(eventLogger.get(), appInfoModuleInstance.get());
    }
}
