package app.ads2;

/** One ad session: the client, the executor, the result listener and the loader it runs with. */
public final class AdSession<AdT> {
    public final AdClient client;
    public final ListeningExecutor executor;
    public final ResultListener listener;
    public final AdLoader loader;

    public AdSession(AdClient client, ListeningExecutor executor, ResultListener listener, AdLoader loader) {
        this.client = client;
        this.executor = executor;
        this.listener = listener;
        this.loader = loader;
    }

    /** The session handle type the graph binds. */
    public interface Handle {
    }
}
