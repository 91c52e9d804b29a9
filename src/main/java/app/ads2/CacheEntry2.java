/*
 * Mutable record pairing cached data with a count and a start and end value.
 */
package app.ads2;

public final class CacheEntry2 {
    public int count;
    public long start;
    public long end;
    public CacheData data;
}
