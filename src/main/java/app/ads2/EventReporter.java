package app.ads2;

public final class EventReporter {
    public final EventLogger eventLogger;
    public final AppInfoModule appInfoModuleInstance;

    public EventReporter(EventLogger eventLogger, AppInfoModule appInfoModuleInstance) {
        this.eventLogger = eventLogger;
        this.appInfoModuleInstance = appInfoModuleInstance;
    }
}
