package app.ads2;

/** The native ad's load coordinator from the bindings AppComponentImpl hands it (it holds none of them yet). */
public final class LoadCoordinatorFactory implements Provider3 {
    public final Provider4<LinkEvent> link;
    public final Provider4<AdConfiguration> configuration;
    public final Provider4<ContextEventDispatcher> contextEvents;
    public final Provider4<LoadDispatcher> loadDispatcher;
    public final Provider4 loadSettings;
    public final RequestTrackerFactory requestTracker;
    public final Provider4 recorder;

    public LoadCoordinatorFactory(Provider4<LinkEvent> link, Provider4<AdConfiguration> configuration,
            Provider4<ContextEventDispatcher> contextEvents, Provider4<LoadDispatcher> loadDispatcher, Provider4 loadSettings,
            RequestTrackerFactory requestTracker, Provider4 recorder) {
        this.link = link;
        this.configuration = configuration;
        this.contextEvents = contextEvents;
        this.loadDispatcher = loadDispatcher;
        this.loadSettings = loadSettings;
        this.requestTracker = requestTracker;
        this.recorder = recorder;
    }

    public static LoadCoordinatorFactory create(Provider4<LinkEvent> link, Provider4<AdConfiguration> configuration,
            Provider4<ContextEventDispatcher> contextEvents, Provider4<LoadDispatcher> loadDispatcher, Provider4 loadSettings,
            RequestTrackerFactory requestTracker, Provider4 recorder) {
        return new LoadCoordinatorFactory(link, configuration, contextEvents, loadDispatcher, loadSettings, requestTracker, recorder);
    }

    @Override
    public final Object get() {
        return new LoadCoordinator();
    }
}
