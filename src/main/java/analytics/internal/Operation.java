package analytics.internal;

/**
 * How a map field's entries are kept: the default key and value of an entry.
 */
public final class Operation<K, V> {
    public final K defaultKey;
    public final V defaultValue;

    public Operation(K defaultKey, V defaultValue) {
        this.defaultKey = defaultKey;
        this.defaultValue = defaultValue;
    }
}
