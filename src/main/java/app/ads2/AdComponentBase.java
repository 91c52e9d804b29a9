package app.ads2;

public abstract class AdComponentBase {
    public abstract SessionCache createSessionCache();

    public abstract LocalSession createLocalSession();

    public abstract ViewBinder createRequestHandler();

    public abstract ContextEventDispatcher getSessionFactory();

    public abstract AdLifecycleDispatcher getSessionStore();
}
