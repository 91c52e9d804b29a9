/*
 * Map entry view over an entry whose values are lazy holders. getValue resolves the holder to its
 * message, and setValue stores a new message directly in the holder.
 */
package app.ads2;

import java.util.Map;

/**
 * A Map.Entry implementation that wraps another entry whose values are lazy holders.
 */
public final class LazyEntry<K> implements Map.Entry<K, Object> {
    /** The wrapped map entry. */
    public Map.Entry<K, LazyHolder2> entry;

    public LazyEntry(Map.Entry entry, LazyFieldFactory lazyFieldFactory) {
        this.entry = entry;
    }

    @Override
    public final Object setValue(Object value) {
        // Rejects non-message values before the holder is touched.
        if (!(value instanceof MessageLite)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        LazyHolder lazyHolder = (LazyHolder2) this.entry.getValue();
        MessageLite message = (MessageLite) value;
        MessageLite previous = lazyHolder.cachedValue;
        // Clearing the cached list leaves the new message as the holder's only cached content.
        lazyHolder.cachedList = null;
        lazyHolder.cachedValue = message;
        // Returns the holder's previous cached message, which is not necessarily what getValue
        // would have resolved.
        return previous;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyHolder2 field = this.entry.getValue();
        // A null holder gives null rather than throwing.
        return field == null ? null : field.getMessage();
    }
}
