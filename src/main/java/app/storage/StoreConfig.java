package app.storage;

/**
 * Limits of the event store. EventStoreConfig is the implementation.
 */
public abstract class StoreConfig {

    /**
     * 10 MB of events, loaded 200 at a time, a 10 s lock timeout, events dropped after 7 days,
     * rows of at most 80 KB.
     */
    public static final StoreConfig DEFAULT =
            new EventStoreConfig(10 * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);
}
