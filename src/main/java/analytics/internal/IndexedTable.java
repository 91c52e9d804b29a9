/*
 * Forwards its map and integer straight to the parent map constructor.
 */
package analytics.internal;

public class IndexedTable<K, V> extends ImmutableMap2<K, V> implements MultimapView<K, V> {
    public IndexedTable(ImmutableMap map, int i) {
        super(map, i);
        EmptyList<Object> emptyList = EmptyList.INSTANCE;
    }
}
