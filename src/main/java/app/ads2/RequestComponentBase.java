package app.ads2;

public abstract class RequestComponentBase {
    public abstract Snapshot buildSnapshot();

    public abstract FallbackSnapshot buildFallbackSnapshot();

    public abstract RequestHandler createRequestHandler();

    public abstract ThrottleDispatcher getThrottle();

    public abstract ContextEventDispatcher getAuthState();

    public abstract SignalDispatcher getConfig();

    public abstract Router getRouter();
}
