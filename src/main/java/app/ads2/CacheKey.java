/*
 * Key made of a timestamp, a label and a version. equals compares only timestamp and version, so
 * keys that differ only by label are equal. hashCode is the timestamp truncated to int, which
 * agrees with that equality.
 */
package app.ads2;

public final class CacheKey {
    public final long timestamp;
    public final String label;
    public final int version;

    public CacheKey(long timestamp, String label, int version) {
        this.timestamp = timestamp;
        this.label = label;
        this.version = version;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return cacheKey.timestamp == this.timestamp && cacheKey.version == this.version;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (int) this.timestamp;
    }
}
