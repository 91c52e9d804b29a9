/*
 * Presents a map's keys as an immutable set. Iteration and the list view come from the given key
 * list, while size and membership are answered by the map, so both must hold the same keys.
 */
package analytics.internal;

import app.ads2.UnmodifiableIterator;

/**
 * The keys of an immutable map, listed by the given list.
 */
public final class ImmutableMapKeySet<K> extends ImmutableSetBase<K> {
    public final transient ImmutableMap<K, ?> map;
    public final transient ImmutableList<K> keys;

    public ImmutableMapKeySet(ImmutableMap<K, ?> map, ImmutableList<K> keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public UnmodifiableIterator<K> createIterator() {
        return keys.unmodifiableIterator();
    }

    @Override
    public boolean contains(Object object) {
        // Membership is a map lookup, so a key whose lookup yields null counts as absent.
        return map.get(object) != null;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean isPartialView() {
        // It reads through another map's storage, so it is a partial view.
        return true;
    }

    @Override
    public ImmutableList<K> createList() {
        return keys;
    }
}
