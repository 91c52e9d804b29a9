/*
 * Provider that creates a new SyncCounters on every get, never caching one.
 */
package app.ads2;

public final class SyncCountersProvider implements Provider3 {
    @Override
    public final Object get() {
        return new SyncCounters();
    }
}
