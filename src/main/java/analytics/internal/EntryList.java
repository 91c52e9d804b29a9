package analytics.internal;

import java.util.AbstractMap;
import java.util.Map;

/**
 * The entries of a map's entry set as a list: entry i is the pair at 2i of the entry array.
 */
public final class EntryList<K, V> extends ImmutableList<Map.Entry<K, V>> {
    public final RegularImmutableEntrySet<K, V> set;

    public EntryList(RegularImmutableEntrySet<K, V> set) {
        this.set = set;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map.Entry<K, V> get(int index) {
        app.ads2.Preconditions.checkIndex(index, set.count);
        return new AbstractMap.SimpleImmutableEntry<>((K) set.entries[2 * index], (V) set.entries[2 * index + 1]);
    }

    @Override
    public int size() {
        return set.count;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}
