/*
 * Holds seven components as public final fields and has no behavior of its own. Each field takes
 * the constructor argument of the same name, so field names must be read together with the
 * parameter types.
 */
package app.ads2;

public final class ComponentBundle {
    public final ClientConfig clientConfig;
    public final StorageProvider storage;
    public final ExtraBundleCollector networkClient;
    public final LifecycleDispatcher clock;
    public final AppEventDispatcher logger;
    public final AdConfiguration executor;
    public final NetworkProvider tracker;

    public ComponentBundle(ClientConfig clientConfig, StorageProvider storage, ExtraBundleCollector networkClient, LifecycleDispatcher clock, AppEventDispatcher logger, AdConfiguration executor, NetworkProvider tracker) {
        this.clientConfig = clientConfig;
        this.storage = storage;
        this.networkClient = networkClient;
        this.clock = clock;
        this.logger = logger;
        this.executor = executor;
        this.tracker = tracker;
    }
}
