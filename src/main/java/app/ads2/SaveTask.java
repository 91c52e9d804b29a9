package app.ads2;

/**
 * Runnable that hands a request, its configuration and a listener holder to the content cache.
 */
public final class SaveTask implements Runnable {
    public final CacheTaskOwner owner;
    public final LinkEvent request;
    public final AdConfiguration listener;
    public final ListenerHolder store;

    @Override
    public final void run() {
        ContentCache cache = this.owner.store;
        ContentCache.saveTask(this.request, this.listener, this.store);
    }

    public SaveTask(CacheTaskOwner owner, LinkEvent request, AdConfiguration listener, ListenerHolder store) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
        this.store = store;
    }
}
