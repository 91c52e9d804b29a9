package app.ads2;

public final class ObjectCache<T, U> {
    public final ContextBundle contextBundle;
    public final ThreadPool threadPool;

    public ObjectCache(ContextBundle contextBundle, ThreadPool threadPool) {
        this.contextBundle = contextBundle;
        this.threadPool = threadPool;
    }
}
