/*
 * Plain counters for cache hits, misses, additions, removals and expiries, with no locking.
 */
package app.ads2;

public final class AdStats {
    public int hits;
    public int misses;
    public int added;
    public int removed;
    public int expired;
    public final AdCounterSet stats = new AdCounterSet();
}
