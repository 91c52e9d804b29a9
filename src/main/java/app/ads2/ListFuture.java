/*
 * ResultCollector whose combined result is a List of the values, built from the given collection;
 * init is called right after the superclass constructor.
 */
package app.ads2;

import java.util.List;

public final class ListFuture<V> extends ResultCollector<V, List<V>> {
    public ListFuture(ImmutableCollection immutableCollection) {
        super(immutableCollection);
        init();
    }
}
