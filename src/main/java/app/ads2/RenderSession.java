package app.ads2;

public final class RenderSession {
    public final ConfigParser configParser;
    public final AdSpecValidator specValidator;
    public final Object executor;
    public final SpecRenderer specRenderer;
    public final Object scheduler;

    public RenderSession(ConfigParser configParser, AdSpecValidator specValidator, Object executor, SpecRenderer specRenderer, Object scheduler) {
        this.configParser = configParser;
        this.specValidator = specValidator;
        this.executor = executor;
        this.specRenderer = specRenderer;
        this.scheduler = scheduler;
    }
}
